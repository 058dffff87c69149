/*
 * Filename filter that accepts only names ending in ".cr", the suffix CrashReporter gives saved
 * crash logs, so listing finds just those reports.
 */
package com.pelronor.android.crash;

import java.io.File;
import java.io.FilenameFilter;

/** 
 * 查找崩溃日志文件 
 */  
class CrashFileFilter implements FilenameFilter  
{  
	final CrashReporter reporter;

	CrashFileFilter(CrashReporter reporter)
	{
		this.reporter = reporter;
	}
	
    @Override  
    public boolean accept(File dir, String name)  
    {  
          
        if(name.endsWith(".cr"))  
        {  
            return true;  
        }  
        return false;  
    }
}

/*
 * Fragment base with a title bar inside its own layout. setTitleBar looks up the bar's views from
 * the fragment's root view and sets the title and the right button. It sends the left button to
 * the host's menu and the back button to finishing the host. The class also sizes a list view so
 * that all of its rows show.
 */
package com.pelronor.android.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

public abstract class BaseHomeFragment extends BaseFragment {
    protected Button leftButton,rightButton,backButton;
    public TextView titleView;
    protected ImageView arrowView;
	
    
    /**
	 * 设置标题栏
	 */
	protected final void setTitleBar(int leftBgId, String leftValue,int titleBgId, String titleValue, int rightBgId, String rightValue){
    	initTitleViews();
    	if(titleView != null){
    		titleView.setText(titleValue);
    		titleView.setBackgroundResource(titleBgId);
    	}
    	if(rightButton != null){
    		rightButton.setText(rightValue);
    		rightButton.setBackgroundResource(rightBgId);
    	}
    	if(leftButton != null){
    		leftButton.setOnClickListener(new HomeMenuClickListener(this));
    	}
    	if(backButton != null){
    		backButton.setOnClickListener(new HomeBackClickListener(this));
    	}
	}
    
    
    private void initTitleViews(){
         // Runs on every setTitleBar call and needs getView() to be non-null. An argument "custom"
         // equal to 1 replaces the left menu button with a visible back button.
         Bundle b = getArguments();
         View view = getView();
       	 leftButton = (Button)view.findViewById(R.id.btn_home_left);
         rightButton = (Button)view.findViewById(R.id.btn_home_right);
         titleView = (TextView)view.findViewById(R.id.tv_home_title);	  
         backButton = (Button)view.findViewById(R.id.btn_home_back);
         arrowView = (ImageView)view.findViewById(R.id.img_home_arrow);
         if(b != null&&b.getInt("custom")==1){
      	   backButton.setVisibility(View.VISIBLE);
      	   leftButton.setVisibility(View.GONE);
         }
    }
    
    /*
     * 适应listview的高度
     */
    public void fitListViewHeight(ListView listView){
    	ListAdapter adapter = listView.getAdapter();
    	if(adapter != null){
			int totalHeight = 0;
			// Each row is measured without constraints. Example: three 40px rows with a 2px
			// divider give 3*40 + 2*2 = 124px. An empty adapter gives 0.
			for(int i=0;i<adapter.getCount();i++){
				View item = adapter.getView(i, null, listView);
				item.measure(0,0);
				totalHeight = totalHeight+item.getMeasuredHeight();
			}
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height=totalHeight+listView.getDividerHeight()*Math.max(0, adapter.getCount()-1);
			listView.setLayoutParams(params);
		}
    }
    
    protected final void setTitle(String title){
    	// Passes no backgrounds and empty right text. setTitleBar never changes the left button's
    	// text or background.
    	setTitleBar(0,"",0, title,0,"");
    }
    
}

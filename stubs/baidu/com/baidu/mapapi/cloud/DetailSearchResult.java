package com.baidu.mapapi.cloud;

/**
 * Stand-in for the Baidu cloud search's detail result.
 */
public class DetailSearchResult {
}

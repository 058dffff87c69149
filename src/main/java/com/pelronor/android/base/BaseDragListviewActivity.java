/*
 * Screen with a pull-to-refresh list that pages through data in blocks of twelve. The list
 * callbacks adjust currentPage and call loadData. The subclass fetches the data and passes the
 * result to setListData, which appends or replaces the items. Loading more is turned on only after
 * a full page arrives.
 */
package com.pelronor.android.base;

import android.os.Bundle;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;
import com.pelronor.yha.util.DragListView;
import com.pelronor.yha.util.DragListViewListener;

import java.util.List;

public abstract class BaseDragListviewActivity extends BaseActivity implements DragListViewListener {
	protected DragListView listView ;
	/**
	 *当前页 
	 */
	protected int currentPage = 1; 
	protected int startPage = 1;
	/**
	 * 是否开启加载更多
	 */
	protected boolean canLoadMore ;
	public ListBaseAdapter adapter; 
	/**
	 * 是否正在加载
	 */
	private boolean isRefreshing ;
	/**
	 * 是否正在加载网络数据
	 */
	public  boolean isLoading = false;
	
	private void initListView(){
    	// The layout must contain R.id.lv_yl_treat. The adapter is attached only if it is already
    	// set when this runs, which happens at the end of onCreate.
    	listView = (DragListView)findViewById(R.id.lv_yl_treat); 
    	listView.setDragListViewListener(this);
		if(adapter!=null&&listView!=null){
			listView.setAdapter(adapter);
		}
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(false);
    }
	
	/*
	 * 刷新数据和列表状态
	 */
	public void setListData(List<?> datas){
		// Example with canLoadMore on: a replace with 12 items enables loading more, and a
		// following append of 7 items turns it off again.
		if(isRefreshing&&canLoadMore){
			if(datas.size()!=12){
				listView.setPullLoadEnable(false);
			}
			adapter.addItems(datas);
		}else {
			adapter.setItems(datas);
			if(canLoadMore&&datas.size()==12){
				listView.setPullLoadEnable(true);
			}else{
				listView.setPullLoadEnable(false );
			}
		}
		stopListRefresh();
	}

	@Override
	public void onRefresh() {
		// Advances the page and marks the next setListData call as an append.
		isRefreshing = true;
		currentPage++;
		loadData();
	}

	@Override
	public void onLoadMore() {
		isRefreshing = false;
		// Returns to startPage so the next setListData call replaces all items.
		currentPage = startPage;
		loadData();
		listView.updateRefreshTime();
	}

	protected void stopListRefresh(){
		listView.stopLoadMore();
		listView.stopRefresh();
	}
	
	protected void loadData() {
		
	}

	/*
	 * 方法顺序
	 * 1.super.onCreate(savedInstanceState);
	 * 2.设置canLoadMore
	 * 3.设置adapter
	 * 4.initListView();
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initListView();
	}
}

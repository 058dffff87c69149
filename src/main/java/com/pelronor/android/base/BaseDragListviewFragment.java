/*
 * Fragment version of the paged pull-to-refresh list. It finds the list in its own root view once
 * the activity exists. The same cycle of currentPage, loadData and setListData then appends or
 * replaces items. Further loading is enabled only when a page holds exactly twelve items.
 */
package com.pelronor.android.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;
import com.pelronor.yha.util.DragListView;
import com.pelronor.yha.util.DragListViewListener;

import java.util.List;

public abstract class BaseDragListviewFragment extends BaseHomeFragment implements DragListViewListener {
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
	protected ListBaseAdapter adapter; 
	/**
	 * 是否正在加载
	 */
	private boolean isRefreshing ;
	/*
	 * 提供子类需要底部菜单
	 */
	public LinearLayout bottomBar;
	
	private void initListView(View view){
    	// getView() must be non-null, so onCreateView must already have supplied a view. The
    	// adapter is attached only if it is set by this point.
    	listView = (DragListView)view.findViewById(R.id.lv_yl_treat); 
    	listView.setDragListViewListener(this);
		if(adapter!=null&&listView!=null){
			listView.setAdapter(adapter);
		}
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(false);
    }
	
	protected void loadData(){}
	
	/*
	 * 刷新数据和列表状态
	 */
	public void setListData(List<?> datas){
		// An append disables further loading when fewer or more than 12 items arrive. A replace
		// enables it only for exactly 12 items: 12 turns it on, 11 leaves it off.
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
				listView.setPullLoadEnable(false);
			}
		}
		stopListRefresh();
	}

	
	protected void stopListRefresh(){
		listView.stopLoadMore();
		listView.stopRefresh();
	}

	@Override
	public void onRefresh() {
		isRefreshing = true;
		// Moves to the next page and makes the next result append to the list.
		currentPage++;
		loadData();
	}

	@Override
	public void onLoadMore() {
		isRefreshing = false;
		// Resets to the first page so the next result replaces the list.
		currentPage = startPage;
		loadData();
		listView.updateRefreshTime();
	}

	/*
	 * 方法顺序
	 * 1.super.onActivityCreated(savedInstanceState);
	 * 2.设置canLoadMore
	 * 3.设置adapter
	 * 4.initListView(getView());
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initListView(getView());
	}
}

/*
 * Shows a map of the user's position and searches nearby points, either within a chosen radius or
 * by keyword, listing the results below the map. `prepareLayout` creates the app-wide
 * `BMapManager` if needed, `initView` binds the views and then calls `initMap`, and `initData`
 * attaches listeners to the bound views. `initMap` wires the location client to
 * `locationListener`, which shares `locationData` with both search methods. Each search posts only
 * when both coordinates are non-zero, sending its results to `MapSearchTask` or
 * `MapSearchCallback`. The lifecycle methods forward pause, resume and destroy to the map view and
 * stop location updates.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.cloud.CloudManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MyLocationOverlay.LocationMode;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.android.base.MapGeneralListener;
import com.pelronor.android.base.YHAApplication;
import com.pelronor.android.dialog2.DateUtils;
import com.pelronor.android.net.NetClient;
import com.pelronor.android.ui.YHAListView;
import com.pelronor.xutils.http.HttpHandler;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.bmap.YHLocationMapView;
import com.pelronor.yha.meksbt.R;

import java.util.Date;

public class FragBaiduMap extends BaseHomeFragment {

	/**
	 * Assigned in `initView` and used by `initMap`, so `initMap` must run after the view lookup.
	 */
	YHLocationMapView mapView = null;
	MapController mapController = null;
	
	
	/**
	 * Built at field initialisation and registered with the location client in `initMap`.
	 */
	public BDLocationListener locationListener = new MyLocationListener(this);
	private LocationClient locationClient;
	/**
	 * Created in `initMap` and shared with the location overlay. Searches treat a latitude or
	 * longitude of 0 as "no fix yet".
	 */
	LocationData locationData = null;
	
	//弹出层
	PopupOverlay popupOverlay = null;
	TextView popupTextView = null;
	View popupView = null;
	
	//定位覆盖物
	LocationOverlay locationOverlay = null;
	boolean mapLoaded = false;
	boolean locationEnabled = true;
	private YHAApplication app = null;
	
	//底部范围选择
	private RelativeLayout rangeLayout = null;
	//附近有哪些药店
	LinearLayout drugstoreTypeLayout = null;
	//搜索结果
	LinearLayout drugstoreResultLayout = null;
	//距离UI
	private ImageView rangeButton = null;
	/**
	 * Three options in the order of the ids in `initView`: 500, 1000 and 1500.
	 */
	ImageView[] rangeOptions = null;
	//搜索Text
	EditText searchEdit = null;
	ImageView searchDelButton = null;
	//搜索结果List
	YHAListView resultListView = null;
	PoiAdapter poiAdapter = null;
	//搜索参数
	int pageNum = 1;
	String keyword = "";
	/**
	 * Together with `pageNum` it gates `searchKeyword`: with `pageNum` 3 and `totalPages` 2, no
	 * request is sent.
	 */
	int totalPages = 1;
	boolean hasMore = true;
	TextView searchResultText = null;
	//定位中,收到首个定位结果前为true
	boolean locating = true;
	//当前关键字搜索
	HttpHandler<?> currentTask = null;
	
	
	
	/**
	 * 在定位范围圈内搜索定点
	 */
	void searchInRange(float space){
		// Both coordinates must be non-zero, otherwise it shows a message and posts nothing.
		if(locationData.latitude!=0&&locationData.longitude!=0){
			RequestParams params = new RequestParams();
			// The radius is sent as text, so a `space` of 500f becomes "500.0".
			params.addParameter("space", String.valueOf(space));
			params.addParameter("longitude", String.valueOf(locationData.longitude));
			params.addParameter("latitude", String.valueOf(locationData.latitude));
			NetClient.getInstance(activity).post("/si/searchRange", params, new MapSearchTask(this));
		}else{
			showMessage("定位失败,请检查网络后重试", 2);
		}
	}
	
	
	
	/**
	 * Popup, location client and overlay are set up in that order, because `locationData` must
	 * exist before it is handed to the overlay.
	 */
	private void initMap() {
		// 地图参数初始化
		mapView.setBuiltInZoomControls(true);
		mapController = mapView.getController();
		// Fixed starting centre and zoom level 16.
		GeoPoint point = new GeoPoint(31912000, 102213000);
		mapController.setCenter(point);// 设置地图中心点
		mapController.setZoom(16);// 设置地图zoom级别

		initPopupOverlay();

		// 开启定位图层
		locationClient = new LocationClient(getActivity().getApplicationContext()); // 声明LocationClient类
		locationData = new LocationData();
		locationClient.registerLocationListener(locationListener); // 注册监听函数

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Scan span is in milliseconds, so the client requests a new fix every 10 seconds.
		option.setScanSpan(10000);
		option.setAddrType("all");
		locationClient.setLocOption(option);
		locationClient.start();

		locationOverlay = new LocationOverlay(this,mapView);
		locationOverlay.disableCompass();
		locationOverlay.setLocationMode(LocationMode.NORMAL);
		locationOverlay.setData(locationData);
		// The overlay is added, then the map is refreshed so it is drawn.
		mapView.getOverlays().add(locationOverlay);// 添加定位图层
		mapView.refresh();
		if (locationClient != null && !locationClient.isStarted()) {
			locationClient.requestLocation();
		}
		resultListView.setPullRefreshEnable(false);
		resultListView.setPullLoadEnable(true);
		
		// 移除地图自带的子视图
		mapView.removeViewAt(2);
		mapView.removeViewAt(1);
	}

	/**
	 * 根据关键字查询
	 */
	final void searchKeyword() {
		// Pages of 10 results are requested for the current `keyword` and `pageNum`. The handle of
		// the posted request is kept in `currentTask`.
		if(locationData.latitude!=0&&locationData.longitude!=0){
			if(pageNum<=totalPages){
				RequestParams params = new RequestParams();
				params.addParameter("name", keyword);
				params.addParameter("longitude", String.valueOf(locationData.longitude));
				params.addParameter("latitude", String.valueOf(locationData.latitude));
				params.addParameter("pagecount", String.valueOf(10));
				params.addParameter("pagenum", String.valueOf(pageNum));
				currentTask = NetClient.getInstance(activity).post("/si/searchKeyword", params, new MapSearchCallback(this));
				
			}
		}else{
			showMessage("定位失败,请检查网络后重试", 2);
		}
			
	}

	/**
	 * 结束刷新
	 */
	final void refreshList(){
		// Ends both the pull-refresh and load-more states and stamps the list with the current
		// time as HH:mm:ss.
		resultListView.finishRefresh();
		resultListView.finishLoadMore();
		resultListView.setRefreshTime(DateUtils
				.formatDate(new Date(), "HH:mm:ss"));
	}

	/**
	 * 创建弹出层
	 */
	public void initPopupOverlay() {
		// Needs `mapView` already set, because the `PopupOverlay` is built on it.
		popupView = getActivity().getLayoutInflater().inflate(R.layout.custom_text_view, null);
        popupTextView = (TextView) popupView.findViewById(R.id.textcache);
        ((ImageView) popupView.findViewById(R.id.custom_iv)).setAlpha(0);
        MapPopupClickListener listener = new MapPopupClickListener(this);
        popupOverlay = new PopupOverlay(mapView, listener);
        
        // The overlay is stored in a static field on the map view class, so each call replaces the
        // one set before.
        YHLocationMapView.popupOverlay = popupOverlay;
	}
	
	@Override
	protected void initView(View mainView) {
		setTitle("定点医院药店");
		mapView = (YHLocationMapView) mainView.findViewById(R.id.bmapsView);
		rangeLayout = (RelativeLayout) mainView
				.findViewById(R.id.gps_bottom_range_ll);
		drugstoreTypeLayout = (LinearLayout) mainView
				.findViewById(R.id.gps_drugstore_type_ll);
		drugstoreResultLayout = (LinearLayout) mainView
				.findViewById(R.id.gps_drugstore_result_ll);
		rangeButton = (ImageView) mainView
				.findViewById(R.id.gps_bottom_range);
		// The id order must match `rangeOptions`, and the loop length is taken from that
		// three-element array.
		int optionIds[] = {
				R.id.gps_bottom_range_500,
				R.id.gps_bottom_range_1000,
				R.id.gps_bottom_range_1500
		};
		rangeOptions = new ImageView[3];
		for(int i=0;i<rangeOptions.length;i++){
			rangeOptions[i] =(ImageView) mainView
					.findViewById(optionIds[i]);
		}
		searchEdit = (EditText) mainView
				.findViewById(R.id.gps_search_et);
		searchDelButton = (ImageView) mainView
				.findViewById(R.id.gps_search_del);
		resultListView = (YHAListView) mainView
				.findViewById(R.id.search_listview);
		searchResultText = (TextView) mainView
				.findViewById(R.id.gps_search_result);
		// Called last because it uses `mapView` and `resultListView`, which are bound above.
		initMap();
	}

	@Override
	protected void prepareLayout() {
		// The manager is kept on the application and created only when absent, so later fragment
		// instances reuse the same one.
		app = (YHAApplication) getActivity().getApplication();
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getActivity()
					.getApplicationContext());
			app.mapManager.init(new MapGeneralListener());
		}
		setLayoutResId(R.layout.frag_baidumap);
	}

	@Override
	protected void initData() {
		// Uses views bound in `initView`, so it must run after that method.
		CloudManager.getInstance().init(new BaiduSearchListener(this));
		rangeLayout.setOnTouchListener(new MapTouchListener(this));
		drugstoreResultLayout.setOnTouchListener(new MapTouchDismissListener(this));
		rangeButton.setOnClickListener(new ShowRangePopupListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		
		searchDelButton.setOnClickListener(new ClearSearchClickListener(this));
				
		searchEdit.setOnKeyListener(new SearchKeyListener(this));
		resultListView.setOnItemClickListener(new PoiItemClickListener(this));
		resultListView.setYHListViewListener(new PageRefreshListener(this));		
	}

	@Override
	public void onDestroy() {
		// Stops location updates before destroying the map view and handing off to the base class.
		if (locationClient != null) {
			locationClient.stop();
		}
		mapView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		mapView.onResume();
		super.onResume();
	}


}

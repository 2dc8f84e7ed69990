/*
 * Shows a grid of app entries built from three parallel arrays and opens the chosen entry's web
 * link. onCreate inflates the layout, wraps the arrays in a PictureAdapter and registers this
 * activity as the click listener. A tap reads the Picture at that position back from the adapter,
 * shows its title in a toast and sends its link to a browser through an ACTION_VIEW intent.
 */
package com.zendeza.android.StandardWeight;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

public class ProductsExtend extends Activity implements AdapterView.OnItemClickListener
{
	private PictureAdapter adapter;
	GridView gridView;
	/**
	 * titles, images and links line up by index and hold 19 entries each, so add or remove an
	 * entry in all three at the same spot to keep them matched.
	 */
	private String[] titles = {"智能节电利器", "纪念日计时工具", "女生贴身精灵",
			"一键清理", "身边的快速闹钟定时专家",
			"笑话集锦美图鉴赏大开眼界", "身高体重测算", "内存清理利器","网络测速工具", "快速拍照记事", "仿IPOD超炫声音调节",
			"饮水思源BBS", "爱情面面观", "求职信息与交流平台", "共享驾驶乐趣", "经典房贷计算器",
			"股票黄金指数快速查询", "未接来电及短信全屏弹出提醒", "无线自动连接工具"};
	
	private int[] images = {R.drawable.batterysaver,R.drawable.daystocome,R.drawable.girlhelper,R.drawable.onekeyclean,
			R.drawable.quickalarm,R.drawable.seniorjoke,R.drawable.standardweight,R.drawable.taskmanager,R.drawable.trafficmonitor,
			R.drawable.photonote,R.drawable.volumnadjust,R.drawable.yssy,R.drawable.love,R.drawable.jobinfo,R.drawable.automobile,
			R.drawable.mortgage,R.drawable.stock,R.drawable.missedcallpopup,R.drawable.wifiautoconnect};
	
	private String[] links = {"http://m.anzhi.com/info_610558.html","http://m.anzhi.com/info_990864.html",
			"http://m.anzhi.com/info_996557.html","http://m.anzhi.com/info_995393.html",
			"http://m.anzhi.com/info_991232.html","http://m.anzhi.com/info_671335.html",
			"http://m.anzhi.com/info_610608.html","http://m.anzhi.com/info_610565.html",
			"http://m.anzhi.com/info_1004890.html","http://m.anzhi.com/info_998866.html",
			"http://m.anzhi.com/info_992936.html","http://m.anzhi.com/info_672647.html",
			"http://m.apk.hiapk.com/#index/detail:1146702","http://m.apk.hiapk.com/#index/detail:1167284",
			"http://m.apk.hiapk.com/#index/detail:1167295","http://m.anzhi.com/info_1004843.html",
			"http://m.anzhi.com/info_1018870.html","http://www.eoemarket.com/download/193327_2","http://m.anzhi.com/info_610639.html"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.products_extend);		
		
		gridView = findViewById(R.id.gridview);
        adapter = new PictureAdapter(this, titles, images, links);
        gridView.setAdapter(adapter);
        
        gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// position is the tapped cell's index in the grid, so the first cell uses position 0. The
		// same Picture is read again below for its link.
		Toast.makeText(this, ((Picture)adapter.getItem(position)).getTitle(), Toast.LENGTH_SHORT).show();
		
		Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // With ACTION_VIEW and CATEGORY_BROWSABLE, a browser can take the http link. startActivity
        // throws ActivityNotFoundException if no app can handle it.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(((Picture)adapter.getItem(position)).getLink()));
        startActivity(intent);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning false keeps Android from showing the inflated menu.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// No item is handled here, so every selection goes to the default Activity handling.
		return super.onOptionsItemSelected(item);
	}

}

/*
 * Turns parallel arrays of titles, image resources and links into a list of Picture items for a
 * grid, and inflates one item layout for each visible cell. The items are fixed when the adapter
 * is built, so the count, item and id answers never change afterwards.
 */
package com.zendeza.android.StandardWeight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid items built from the parallel titles, images and links arrays, each shown with its icon
 * and title.
 */
public class PictureAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Picture> pictures = new ArrayList<Picture>();

	/**
	 * The loop runs over images.length, so titles and links must each hold at least that many
	 * entries or construction throws. The index i pairs the three arrays entry by entry.
	 */
	public PictureAdapter(Context context, String[] titles, int[] images, String[] links) {
		inflater = LayoutInflater.from(context);
		for (int i = 0; i < images.length; i++) {
			pictures.add(new Picture(titles[i], images[i], links[i]));
		}
	}

	@Override
	public int getCount() {
		return pictures.size();
	}

	@Override
	public Object getItem(int position) {
		return pictures.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, which stays stable only because the list never changes
		// after construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view still holds another item's icon and title, so both are set again below
		// on every call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.picture_item, parent, false);
		}
		Picture picture = pictures.get(position);
		((ImageView) convertView.findViewById(R.id.image)).setImageResource(picture.getImageId());
		((TextView) convertView.findViewById(R.id.title)).setText(picture.getTitle());
		return convertView;
	}
}

/*
 * Adapts a list of image path strings to list rows, one ImageView per path, all drawn through a
 * single ImageLoader built with the adapter's context.
 */
package com.valvotra.jiujijianghu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.imageutil.ImageLoader;

import java.util.ArrayList;

/**
 * 加载图片
 */
public class ImageListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Kept by reference, so changes to the caller's list show up after notifyDataSetChanged.
	 */
	private ArrayList<String> imagePaths;
	private ImageLoader imageLoader;

	@Override
	public Object getItem(int position) {
		return getImagePath(position);
	}

	public ImageListAdapter(Context context, ArrayList<String> imagePaths) {
		super();
		this.context = context;
		this.imagePaths = imagePaths;
		// One loader per adapter, reused for every row.
		this.imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return imagePaths.size();
	}

	public String getImagePath(int position) {
		return imagePaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids do not stay with an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row is reused as it is; its image view is looked up again on each call
		// because no holder is kept.
		if (view == null) {
			// Inflated with a null parent, so the row root's layout_ attributes are not applied.
			view = LayoutInflater.from(context)
					.inflate(R.layout.item_image, null);
		}
		ImageView imagea = (ImageView) view
				.findViewById(R.id.item_grida_image2);
		// Called on every bind, recycled rows included, so a reused view is pointed at the new
		// path.
		imageLoader.display(getImagePath(position), imagea,
				R.drawable.bg_loading_small, false);
		return view;
	}

}

package com.valvotra.jiujijianghu.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：shows the placeholder at once, loads the URL off the main thread, then shows the
 * image if the view still wants that URL.
 */
public class ImageLoader {
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
	}

	/** The placeholder also stays when the image can't be loaded. */
	public void display(final String url, final ImageView view, int placeholderResId, boolean flag) {
		view.setImageResource(placeholderResId);
		view.setTag(url);
		if (url == null || url.length() == 0) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (bitmap != null && url.equals(view.getTag())) {
								view.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}

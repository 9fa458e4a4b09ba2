/*
 * Handles load-more on the homepage list by advancing the fragment's page counter. When that page
 * is still within lastIndex it calls loadList; otherwise it tells the user there is no more data,
 * stamps the update time and closes both refresh indicators.
 */
package com.valvotra.jiujijianghu.fragment;

import android.widget.Toast;

import com.valvotra.jiujijianghu.myview.OnLoadMoreListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

import java.util.Calendar;

	class HomepageFooterRefresh implements OnLoadMoreListener {
		final HomepageFragment fragment;

		HomepageFooterRefresh(HomepageFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onLoadMore(PullToRefreshView view) {
			fragment.page = fragment.page + 1;
			// lastIndex comes from each bound item's total_page. With lastIndex 3, page goes from
			// 3 to 4, so the else branch runs; page stays at 4, and the next pull makes it 5.
			if (fragment.page <= fragment.lastIndex) {
				fragment.loadList();
			} else {
				Toast.makeText(fragment.context, "没有更多数据了", Toast.LENGTH_SHORT)
						.show();
				fragment.myPullrefreshview.setLastUpdatedText("更新于:"
						+ Calendar.getInstance().getTime().toLocaleString());
				// 加载完后调用此方法
				fragment.myPullrefreshview.onFooterRefreshComplete();
				// Both footer and header indicators are closed, so neither spinner stays visible
				// after the no-more-data message.
				fragment.myPullrefreshview.onHeaderRefreshComplete();
			}
		}
	}

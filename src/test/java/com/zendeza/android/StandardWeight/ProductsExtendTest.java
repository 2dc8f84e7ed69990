/*
 * Opens the products screen and checks that its grid holds 19 items and that a laid-out cell shows
 * its title and icon. It then taps that cell and expects a toast with the title and a browsable
 * view intent for the item's link.
 */
package com.zendeza.android.StandardWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductsExtendTest {

	@Test
	public void tappingAProductShowsItsTitleAndOpensItsLink() {
		ProductsExtend activity = Robolectric.buildActivity(ProductsExtend.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		assertEquals(19, grid.getAdapter().getCount());

		// setup() has laid out the unscrolled grid, so child 2 holds position 2.
		View item = grid.getChildAt(2);
		assertEquals("女生贴身精灵", ((TextView) item.findViewById(R.id.title)).getText().toString());
		assertNotNull(((ImageView) item.findViewById(R.id.image)).getDrawable());
		// The click goes through the grid's item listener with the same position and id a real tap
		// would give.
		grid.performItemClick(item, 2, grid.getItemIdAtPosition(2));

		assertEquals("女生贴身精灵", ShadowToast.getTextOfLatestToast());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
		// The item's link arrives as the intent's data string.
		assertEquals("http://m.anzhi.com/info_996557.html", intent.getDataString());
	}
}

package com.zendeza.android.StandardWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EX03_10Test {

	@Test
	public void launcherStartsTheMainScreenWithItsForm() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zendeza.android.StandardWeight");
		assertEquals(EX03_10.class.getName(), launch.getComponent().getClassName());

		EX03_10 activity = Robolectric.buildActivity(EX03_10.class, launch).setup().get();
		int[] ids = { R.id.height, R.id.weight, R.id.sex1, R.id.sex2, R.id.button1 };
		for (int id : ids) {
			View view = activity.findViewById(id);
			assertTrue(view.isShown());
		}
	}
}

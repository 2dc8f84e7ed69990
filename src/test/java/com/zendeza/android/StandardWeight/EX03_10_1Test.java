/*
 * Starts the result activity with sex, height and weight extras and checks the text it shows, once
 * for each sex. A 180 cm male gets a 72.00 kg standard and a 160 cm female gets 51.50 kg.
 */
package com.zendeza.android.StandardWeight;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EX03_10_1Test {

	@Test
	public void showsTheResultForTheIntentsExtrasWithEitherFormula() {
		assertEquals("身高180.0公分\n标准体重72.00公斤\n\n您轻微显胖，多参加运动早日重塑良好身材哦~", result("M", 180, 90));
		assertEquals("身高160.0公分\n标准体重51.50公斤\n\n恭喜您，您目前身材非常完美，继续保持哦~", result("F", 160, 50));
	}

	private static String result(String sex, double height, double weight) {
		// Height and weight are put as doubles. Full setup fills the text before it is read.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EX03_10_1.class);
		intent.putExtra("sex", sex).putExtra("height", height).putExtra("weight", weight);
		EX03_10_1 activity = Robolectric.buildActivity(EX03_10_1.class, intent).setup().get();
		return ((TextView) activity.findViewById(R.id.text1)).getText().toString();
	}
}

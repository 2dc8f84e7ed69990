/*
 * Drives the main weight screen through Robolectric. Each test fills the form, taps its button and
 * advances the looper until the print animation ends, then checks the slip's text, its position
 * and the sounds. Other tests drag the slip sideways through the window to tear it, reject invalid
 * input with toasts, and toggle the sound from the options menu. Sound players are recorded as
 * they are created, so later asserts can look them up by raw resource.
 */
package com.zendeza.android.StandardWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EX03_10Test {
	/**
	 * These are the printed slip's text fields. After a print, each one must be fully visible and
	 * clear of the form.
	 */
	private static final int[] SLIP = { R.id.txt_sex, R.id.txt_height, R.id.txt_weight, R.id.txt_stdweight,
			R.id.txt_quality, R.id.txt_paper_proposal, R.id.txt_paper_datetime };

	/**
	 * Holds every shadow player created during a test, in creation order. player() searches this
	 * list.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	/** Robolectric decodes no audio: it is told what the sounds hold, and each player is kept. */
	@Before
	public void tellTheHostWhatTheSoundsHold() {
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			@Override
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				// Every source reports a 5000 ms length and no preparation delay, so prepare
				// completes at once.
				return new ShadowMediaPlayer.MediaInfo(5000, 0);
			}
		});
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			@Override
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				players.add(shadow);
			}
		});
	}

	@Test
	public void launcherStartsTheMainScreenWithItsForm() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zendeza.android.StandardWeight");
		// The manifest's launcher entry must resolve to the main activity.
		assertEquals(EX03_10.class.getName(), launch.getComponent().getClassName());

		EX03_10 activity = Robolectric.buildActivity(EX03_10.class, launch).setup().get();
		int[] ids = { R.id.height, R.id.weight, R.id.sex1, R.id.sex2, R.id.button1 };
		for (int id : ids) {
			assertTrue(activity.findViewById(id).isShown());
		}
	}

	@Test
	public void printFillsTheSlipForEachBandAndBothFormulas() {
		EX03_10 activity = start();
		View form = (View) activity.findViewById(R.id.button1).getParent();
		assertTrue(fullyShown(form));
		// Before any print, the form is fully visible and the slip's first field has no visible
		// area.
		assertFalse(activity.findViewById(R.id.txt_sex).getGlobalVisibleRect(new Rect()));

		// Each row holds height, weight, sex, the expected standard weight, the quality label and
		// a fragment of the proposal. The male rows keep 170 cm, so the standard stays 63.00 and
		// only the weight moves from band to band. The last row checks the female figure.
		String[][] cases = { { "170", "63", "男", "63.00", "优秀", "恭喜您" }, { "170", "72", "男", "63.00", "匀称", "较为匀称" },
				{ "170", "79", "男", "63.00", "略胖", "轻微显胖" }, { "170", "88", "男", "63.00", "较胖", "中度显胖" },
				{ "170", "100", "男", "63.00", "肥胖", "身材较胖" }, { "170", "53", "男", "63.00", "偏瘦", "较为瘦弱" },
				{ "170", "45", "男", "63.00", "过瘦", "身体过瘦" }, { "160", "80", "女", "51.50", "肥胖", "身材较胖" } };
		for (String[] c : cases) {
			print(activity, c[0], c[1], c[2].equals("男") ? R.id.sex1 : R.id.sex2);
			assertEquals(c[2], text(activity, R.id.txt_sex));
			assertEquals("您的身高：" + c[0] + ".0cm", text(activity, R.id.txt_height));
			assertEquals("您的体重：" + c[1] + ".0kg", text(activity, R.id.txt_weight));
			assertEquals("标准体重：" + c[3] + "kg", text(activity, R.id.txt_stdweight));
			assertEquals(c[4], text(activity, R.id.txt_quality));
			assertTrue(text(activity, R.id.txt_paper_proposal).contains(c[5]));
		}
		Calendar now = Calendar.getInstance();
		// Only the date part is compared, read from the device clock.
		assertTrue(text(activity, R.id.txt_paper_datetime).startsWith("检测时间:" + now.get(Calendar.YEAR) + "年"
				+ (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日"));

		Rect body = new Rect();
		// The form's rect is taken after the print, so no slip field may overlap where the form
		// now sits.
		form.getGlobalVisibleRect(body);
		for (int id : SLIP) {
			Rect field = new Rect();
			assertTrue(fullyShown(activity.findViewById(id)));
			activity.findViewById(id).getGlobalVisibleRect(field);
			assertFalse(Rect.intersects(field, body));
		}
		// The print sound has been released by the time the animation ends.
		assertEquals(ShadowMediaPlayer.State.END, player(R.raw.print).getState());

		// A second tap while the first print runs: each looping print sound ends.
		activity.findViewById(R.id.button1).performClick();
		// Waiting 300 ms leaves the first print part way through its animation when print() taps
		// again.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		print(activity, "170", "63", R.id.sex1);
		for (ShadowMediaPlayer shadow : players) {
			// Any player of the print sound must have ended. Players of other sources are ignored.
			assertTrue(shadow.getSourceResId() != R.raw.print || shadow.getState() == ShadowMediaPlayer.State.END);
		}
	}

	@Test
	public void invalidInputShowsItsToastAndPrintsNothing() {
		EX03_10 activity = start();
		// Each row holds height, weight and the expected toast. The rows cover empty fields,
		// heights just outside 140 to 220, a zero weight and an unparsable number.
		String[][] cases = { { "", "60", "请输入您的身高！" }, { "170", "", "请输入您的体重！" }, { "139", "60", "请输入身高范围在140~220之间" },
				{ "221", "60", "请输入身高范围在140~220之间" }, { "170", "0", "请输入体重大于0的值" },
				{ ".", "60", "请输入有效的数字" } };
		for (String[] c : cases) {
			print(activity, c[0], c[1], R.id.sex1);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
			assertEquals("", text(activity, R.id.txt_stdweight));
			// Nothing is printed: the standard-weight field stays empty and the form has not
			// moved.
			assertEquals(0f, activity.findViewById(R.id.layout_main).getTranslationY(), 0f);
		}
		// No print sound was created for any rejected input.
		assertNull(player(R.raw.print));
	}

	@Test
	public void draggingTheSlipSidewaysTearsItOnlyAfterAPrintAndPastThreeDegrees() {
		EX03_10 activity = start();
		View slip = activity.findViewById(R.id.layout_ticket_out);
		View body = activity.findViewById(R.id.layout_main);
		// With nothing printed, a drag does not rotate the slip.
		drag(activity, 300);
		assertEquals(0f, slip.getRotation(), 0f);

		print(activity, "170", "63", R.id.sex1);
		// A 100 px drag stays below the tear angle. The slip springs back and keeps full alpha,
		// and the form stays 550 px down.
		drag(activity, 100);
		assertEquals(0f, slip.getRotation(), 0f);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(1f, slip.getAlpha(), 0f);
		assertEquals(550f, body.getTranslationY(), 0f);

		// A 200 px drag to the left passes the threshold. After about 600 ms of frames, the slip
		// is rotated past -30 degrees and fading while the rip sound plays.
		drag(activity, -200);
		frames(600);
		assertTrue(slip.getRotation() < -30 && slip.getAlpha() < 0.7f);
		assertEquals(ShadowMediaPlayer.State.STARTED, player(R.raw.paper_rip).getState());
		frames(2000);
		// Once the tear ends, the form and slip are back in place and the slip is opaque again.
		assertEquals(0f, body.getTranslationY(), 0f);
		assertEquals(0f, slip.getTranslationY(), 0f);
		assertEquals(1f, slip.getAlpha(), 0f);

		// The slip has been torn, so a drag before the next print does nothing.
		drag(activity, 300);
		assertEquals(0f, slip.getRotation(), 0f);

		print(activity, "170", "63", R.id.sex1);
		drag(activity, 200);
		frames(600);
		// A tear to the right rotates the slip the other way.
		assertTrue(slip.getRotation() > 30 && slip.getAlpha() < 0.7f);
	}

	@Test
	public void menuTogglesTheSoundAndKeepsTheChoice() {
		EX03_10 activity = start();
		// Item 1's title names the action, so at first it offers to turn the sound off.
		assertEquals("关闭背景音", soundTitle(activity));
		shadowOf(activity).clickMenuItem(R.id.musicControl);
		assertEquals("开启背景音", soundTitle(activity));

		// A fresh activity reads the stored choice.
		EX03_10 again = start();
		assertEquals("开启背景音", soundTitle(again));
		print(again, "170", "63", R.id.sex1);
		drag(again, 300);
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		// With the sound off, the tear still runs and the form returns. No print player is
		// created, and the rip player is only prepared, never started.
		assertEquals(0f, again.findViewById(R.id.layout_main).getTranslationY(), 0f);
		assertNull(player(R.raw.print));
		assertEquals(ShadowMediaPlayer.State.PREPARED, player(R.raw.paper_rip).getState());

		// Turning the sound back on is stored as well, as a fresh start shows.
		shadowOf(again).clickMenuItem(R.id.musicControl);
		assertEquals("关闭背景音", soundTitle(start()));
	}

	@Test
	public void menuOpensTheProductsScreen() {
		EX03_10 activity = start();
		shadowOf(activity).clickMenuItem(R.id.products_extend);
		// The menu item starts the products activity.
		assertEquals(ProductsExtend.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** With the Choreographer paused, each step of the clock draws one frame: the tear can be seen halfway. */
	private static void frames(int millis) {
		// While paused, each 16 ms step draws one frame. For 600 ms the loop runs 38 steps (t from
		// 0 to 592), so animation values can be read part way through.
		ShadowChoreographer.setPaused(true);
		for (int t = 0; t < millis; t += 16) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		}
		ShadowChoreographer.setPaused(false);
	}

	private EX03_10 start() {
		return Robolectric.buildActivity(EX03_10.class).setup().get();
	}

	/** Fills the form, taps the button and lets the print animation run to its end. */
	private void print(EX03_10 activity, String height, String weight, int sex) {
		((EditText) activity.findViewById(R.id.height)).setText(height);
		((EditText) activity.findViewById(R.id.weight)).setText(weight);
		((RadioButton) activity.findViewById(sex)).setChecked(true);
		activity.findViewById(R.id.button1).performClick();
		// Three seconds covers the whole print animation and any sound it starts.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
	}

	/** A finger's drag across the slip, through the window. */
	private void drag(EX03_10 activity, float dx) {
		Rect slip = new Rect();
		activity.findViewById(R.id.layout_ticket_out).getGlobalVisibleRect(slip);
		// The events go through the decor view, so normal dispatch carries them down to the slip's
		// touch handling.
		View decor = activity.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		// The drag is a down at the slip's centre, a move dx px sideways 10 ms later, and an up at
		// the same point 20 ms after the down.
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slip.centerX(), slip.centerY(), 0));
		decor.dispatchTouchEvent(
				MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, slip.centerX() + dx, slip.centerY(), 0));
		decor.dispatchTouchEvent(
				MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, slip.centerX() + dx, slip.centerY(), 0));
	}

	private String soundTitle(EX03_10 activity) {
		RoboMenu menu = new RoboMenu(activity);
		// Both callbacks run, so the returned title includes anything set while the menu is being
		// prepared.
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		return menu.getItem(1).getTitle().toString();
	}

	private ShadowMediaPlayer player(int resId) {
		ShadowMediaPlayer found = null;
		for (ShadowMediaPlayer shadow : players) {
			// The last player created for the source wins. The result is null if there is none.
			if (shadow.getSourceResId() == resId)
				found = shadow;
		}
		return found;
	}

	private static String text(EX03_10 activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static boolean fullyShown(View view) {
		Rect rect = new Rect();
		// This is true only when the visible rect is as tall as the view, so a view that is partly
		// clipped vertically fails.
		return view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight();
	}
}

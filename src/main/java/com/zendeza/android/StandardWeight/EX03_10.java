/*
 * An Android screen that takes a height, a weight and a sex, works out a standard weight and a
 * health band, and shows the result as a printed slip. A button click checks the input, fills the
 * slip's text views, then starts a chain of animations with a looping print sound. Once printing
 * has started, the slip can be torn off by dragging sideways and releasing. The tear animates
 * away, resets the body layout and blocks further tearing until the next print. A menu item
 * toggles the sounds and saves that choice in the activity's private preferences.
 */
package com.zendeza.android.StandardWeight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EX03_10 extends Activity {
	protected static final String LogTag = EX03_10.class.getSimpleName();

	/**
	 * Set to true once a print has started and back to false when a tear finishes, so the slip
	 * only reacts to drags after a print.
	 */
	private boolean canRip = false;
	/**
	 * Touch X recorded on ACTION_DOWN. Each later move measures its offset from this point.
	 */
	private static float x;

	private ViewGroup mBodyLayout;
	private ViewGroup mPaperLayout;
	private ViewGroup mrl;
	private Animator mDownBody;
	private Animator mUpTitle;
	private Animator mUpPaper;
	private Animator mBodyReset;
	private MediaPlayer mRipPlayer;
	private MediaPlayer mPrintPlayer;

	/**
	 * Gates both the rip sound and the print sound. Loaded from preferences in onCreate,
	 * defaulting to on.
	 */
	private boolean bMusicOn = true;

	private TextView mTxtSex;
	private TextView mTxtHeight;
	private TextView mTxtWeight;
	private TextView mTxtStdWeight;
	private TextView mTxtQuality;
	private TextView mTxtProposal;
	private TextView mTxtDateTime;

	@SuppressLint({ "ClickableViewAccessibility" })
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		initPlayer();

		mBodyLayout = findViewById(R.id.layout_main);
		mPaperLayout = findViewById(R.id.layout_ticket_out);
		mrl = findViewById(R.id.rl);

		mTxtSex = findViewById(R.id.txt_sex);
		mTxtHeight = findViewById(R.id.txt_height);
		mTxtWeight = findViewById(R.id.txt_weight);
		mTxtStdWeight = findViewById(R.id.txt_stdweight);
		mTxtQuality = findViewById(R.id.txt_quality);
		mTxtProposal = findViewById(R.id.txt_paper_proposal);
		mTxtDateTime = findViewById(R.id.txt_paper_datetime);

		// Restore preferences
		SharedPreferences settings = getPreferences(MODE_PRIVATE);
		// The key "bMusicOn" must match the one written in onOptionsItemSelected.
		bMusicOn = settings.getBoolean("bMusicOn", true);

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// Sizes are only known once the layout has been measured
		ViewTreeObserver vto = mrl.getViewTreeObserver();
		// Sizing is done here because view heights are still zero during onCreate.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {

				int h = EX03_10.this.getWindow().findViewById(R.id.rl).getHeight();

				Log.d(LogTag, "device height :" + EX03_10.this.getWindow().getDecorView().getHeight());
				Log.d(LogTag, "onGlobalLayout:" + h);

				// With h as the measured height of rl, rl becomes 3h tall, and its -h top padding
				// shifts the content up by one screen height. For h = 800 that gives a 2400 px
				// container starting at -800.
				mrl.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h * 3));
				// padding before layout排版前的空白
				mrl.setPadding(0, -h, 0, h);

				// 排版後設定
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBodyLayout.getLayoutParams();
				// The body is two screens tall. Its -h bottom margin lets it overlap the area
				// below it.
				params.height = h * 2;
				params.setMargins(0, 0, 0, -h);
				mBodyLayout.setLayoutParams(params);

				params = (RelativeLayout.LayoutParams) mPaperLayout.getLayoutParams();
				params.height = h * 2;
				// This sets the width/ height margins need a RelativeLayout
				params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.main_paper_margin_top), 0,
						getResources().getDimensionPixelSize(R.dimen.main_paper_margin_bottom));
				mPaperLayout.setLayoutParams(params);

				// Removing the listener makes this sizing run once. Without it, setting layout
				// params would trigger further global layouts and the sizes would be applied
				// again.
				mrl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});

		// These animators are built once and reused on every print and tear. mBodyReset is started
		// when a tear ends.
		mDownBody = MyAnim.down(mBodyLayout, 550);
		mUpTitle = MyAnim.up(mPaperLayout, 110); // 暗示動畫
		mUpPaper = MyAnim.up(mPaperLayout, 110, 600);
		mBodyReset = MyAnim.up(mBodyLayout, -550, 0);

		// Handles tearing. A drag rotates the slip about a bottom corner, and releasing past 3
		// degrees either way tears it off.
		mPaperLayout.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(final View view, MotionEvent event) {
				// Include the canRip variable with the
				// if statement
				if (canRip && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

					// The HONEYCOMB check is there because setRotation and setPivotX/Y need that
					// API level.
					if (event.getAction() == MotionEvent.ACTION_DOWN)
						x = event.getX();

					if (event.getAction() == MotionEvent.ACTION_MOVE) {

						if (view.getRotation() > 0)
							view.setPivotX(view.getWidth());

						if (view.getRotation() < 0)
							view.setPivotX(0);

						view.setPivotY(view.getHeight());
						// Each move adds (current X - down X) / 50 degrees, measured against the
						// fixed down point. A finger held 100 px right of the start adds 2 degrees
						// on every move event. A positive angle pivots on the right edge and a
						// negative one on the left.
						view.setRotation(view.getRotation() + (event.getX() - x) / 50);
					}

					if (event.getAction() == MotionEvent.ACTION_UP) {
						Log.d(LogTag, String.format("getRotation : %s", view.getRotation()));

						Animator.AnimatorListener ripListener = new Animator.AnimatorListener() {
							@Override
							public void onAnimationStart(Animator animation) {
								if (bMusicOn)
									mRipPlayer.start();
							}

							@Override
							public void onAnimationRepeat(Animator animation) {
							}

							@Override
							public void onAnimationEnd(Animator animation) {
								// Once the tear has finished, the body is moved back and the
								// slip's translation, rotation and alpha are cleared so it can be
								// printed again. Tearing stays off until the next print.
								mBodyReset.start();
								view.setTranslationY(0);
								view.setRotation(0);
								view.setAlpha(1);

								canRip = false;
							}

							@Override
							public void onAnimationCancel(Animator animation) {
							}
						};

						// Small releases within ±3 degrees snap back. Larger ones fade the slip
						// out over one second while turning it to ±90 degrees in the same
						// direction it was tilted.
						if (Math.abs(view.getRotation()) <= 3.0f)
							view.setRotation(0f);

						// 這裡可設定帶有質感的動畫，順時針還逆時針, 斷裂動畫
						if (view.getRotation() > 3) {
							ViewPropertyAnimator.animate(view).setDuration(1000).alpha(0).rotation(90)
									.setListener(ripListener).start();
						} else if (view.getRotation() < -3) {
							ViewPropertyAnimator.animate(view).setDuration(1000).alpha(0).rotation(-90)
									.setListener(ripListener).start();
						}
					}
				}
				// Returning false leaves every event unconsumed.
				return false;
			}
		});

		Button b = findViewById(R.id.button1);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				EditText height = findViewById(R.id.height);
				EditText weight = findViewById(R.id.weight);

				// 空值控制
				if (height.getText().toString().equals("")) {
					Toast.makeText(EX03_10.this, "请输入您的身高！", Toast.LENGTH_SHORT).show();
					return;
				}
				if (weight.getText().toString().equals("")) {
					Toast.makeText(EX03_10.this, "请输入您的体重！", Toast.LENGTH_SHORT).show();
					return;
				}

				// 數值型態轉換
				double dheight, dweight;
				// Checks run in order: empty fields first, then numeric parsing, then a height
				// within 140–220 inclusive, then a weight above 0. Each failure shows a toast and
				// stops without changing the slip.
				try {
					dheight = Double.parseDouble(height.getText().toString());
					dweight = Double.parseDouble(weight.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(EX03_10.this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
					return;
				}

				// 輸入身高說明
				if ((dheight < 140) || (dheight > 220)) {
					Toast.makeText(EX03_10.this, "请输入身高范围在140~220之间", Toast.LENGTH_SHORT).show();
					return;
				}

				if (dweight <= 0) {
					Toast.makeText(EX03_10.this, "请输入体重大于0的值", Toast.LENGTH_SHORT).show();
					return;
				} else {
					mTxtHeight.setText("您的身高：" + dheight + "cm");
					mTxtWeight.setText("您的体重：" + dweight + "kg");

					Calendar calendar = Calendar.getInstance();
					/* 取得系統時間 */
					calendar.setTimeInMillis(System.currentTimeMillis());

					SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
					String str = timeFormat.format(new Date());

					// Calendar.MONTH is zero-based, so the 1 is added to show January as 1.
					mTxtDateTime.setText("检测时间:" + calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1)
							+ "月" + calendar.get(Calendar.DATE) + "日  " + str);

					String sex;
					RadioButton r1 = findViewById(R.id.sex1);
					// If the first radio button is not checked, the female path is taken.
					if (r1.isChecked()) {
						sex = "M";
						mTxtSex.setText("男");
					} else {
						sex = "F";
						mTxtSex.setText("女");
					}
					double sw = getWeight(sex, dheight);
					mTxtStdWeight.setText("标准体重：" + format(sw) + "kg");

					String outstr = "温馨建议：";
					String health = "";
					// Bands are multiples of the standard weight sw. With sw = 63, a weight of 72
					// is above 1.1 × 63 = 69.3 and at most 1.2 × 63 = 75.6, so it lands in the
					// second band. Weights below 0.8 × sw fall in the thinnest band.
					if (dweight >= sw * 0.9) {
						if (dweight <= sw * 1.1) {
							outstr += "恭喜您，您目前身材非常完美，继续保持哦~";
							health = "优秀";
						} else if (dweight >= sw * 1.1 && dweight <= sw * 1.2) {
							outstr += "您目前身材还是较为匀称的，建议业余时间多做运动哦~";
							health = "匀称";
						} else if (dweight >= sw * 1.2 && dweight <= sw * 1.3) {
							outstr += "您轻微显胖，多参加运动早日重塑良好身材哦~";
							health = "略胖";
						} else if (dweight >= sw * 1.3 && dweight <= sw * 1.5) {
							outstr += "您中度显胖，建议控制饮食，多做运动哦~";
							health = "较胖";
						} else if (dweight >= sw * 1.5) {
							outstr += "您身材较胖，建议制定长期的饮食运动综合计划，回归良好身材哦~";
							health = "肥胖";
						}
					} else {
						if (dweight >= sw * 0.8) {
							outstr += "您身体较为瘦弱，建议按时饮食，注重营养搭配哦~";
							health = "偏瘦";
						} else {
							outstr += "您身体过瘦，建议制定营养搭配膳食，让身体更加健康哦~";
							health = "过瘦";
						}
					}
					mTxtProposal.setText(outstr);
					mTxtQuality.setText(health);

					startAnimation();
					
					// Tearing is enabled as soon as printing starts, without waiting for the
					// animations to finish.
					canRip = true;
				}
			}
		});
	}

	/**
	 * Always two decimals, so 60.5 becomes "60.50".
	 */
	private String format(double num) {
		NumberFormat formatter = new DecimalFormat("0.00");
		String output = formatter.format(num);
		return output;
	}

	/**
	 * The male formula is (height - 100) × 0.9, so 170 cm gives 63.0. Any sex other than "M" takes
	 * a further 2.5 off, giving 60.5.
	 */
	private double getWeight(String sex, double height) {
		double weight;
		if (sex.equals("M")) {
			weight = (height - 100) * 0.9;
		} else {
			weight = (height - 100) * 0.9 - 2.5;
		}
		return weight;
	}

	/**
	 * Plays the three animations in order. A looping print sound is created per run and released
	 * when the set ends, or when a new print starts: that takes over the animations, and the
	 * earlier set never ends.
	 */
	private void startAnimation() {
		AnimatorSet animatorSet = new AnimatorSet();
		// The three animations run one after another. mUpTitle and mUpPaper both move the paper
		// layout.
		animatorSet.playSequentially(mUpTitle, mDownBody, mUpPaper);
		animatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Any player left from an earlier run is released before a new one is created, so
				// only one print sound plays at a time.
				releasePrintPlayer();
				if (bMusicOn) {
					mPrintPlayer = MediaPlayer.create(EX03_10.this, R.raw.print);
					mPrintPlayer.setLooping(true);
					mPrintPlayer.start();
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Ending the set stops and releases the print sound. The rip sound is separate and
				// stays loaded until onDestroy.
				releasePrintPlayer();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		animatorSet.start();
	}

	/**
	 * Setting the field to null marks the player as released, so a second call does nothing.
	 */
	private void releasePrintPlayer() {
		if (mPrintPlayer != null) {
			mPrintPlayer.stop();
			mPrintPlayer.release();
			mPrintPlayer = null;
		}
	}

	private void initPlayer() {
		mRipPlayer = MediaPlayer.create(this, R.raw.paper_rip);
	}

	@Override
	protected void onDestroy() {
		// Frees the rip player created in initPlayer.
		mRipPlayer.release();
		super.onDestroy();
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.products_extend: {
			Intent intent = new Intent(this, ProductsExtend.class);
			startActivity(intent);
			break;
		}
		case R.id.musicControl: {
			bMusicOn = !bMusicOn;
			// SharedPreferences
			SharedPreferences settings = getPreferences(MODE_PRIVATE);
			// commit writes the choice synchronously, so it is in place before this method
			// returns.
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("bMusicOn", bMusicOn);

			// Commit the edits!
			editor.commit();
			break;
		}
		}

		// Both handled items still fall through to the superclass.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (bMusicOn) {
			// This assumes the sound toggle is the second item in the menu. Its title names the
			// action the next tap will take.
			menu.getItem(1).setTitle("关闭背景音");
		} else {
			menu.getItem(1).setTitle("开启背景音");
		}

		return super.onPrepareOptionsMenu(menu);
	}

}

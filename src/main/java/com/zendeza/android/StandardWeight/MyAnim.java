package com.zendeza.android.StandardWeight;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Vertical moves of a view, in pixels of translationY, for the print and tear animations.
 */
public class MyAnim {
	private static final long DURATION = 800;

	/**
	 * Moves the view down by the distance.
	 */
	public static Animator down(View view, int distance) {
		return move(view, 0, distance);
	}

	/**
	 * Moves the view up by the distance.
	 */
	public static Animator up(View view, int distance) {
		return move(view, 0, -distance);
	}

	/**
	 * Moves the view up from the first distance to the second, both measured upward from its place.
	 */
	public static Animator up(View view, int from, int to) {
		return move(view, -from, -to);
	}

	private static Animator move(View view, float fromY, float toY) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
		animator.setDuration(DURATION);
		return animator;
	}
}

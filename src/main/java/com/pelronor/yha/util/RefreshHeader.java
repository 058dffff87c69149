/*
 * Pull-to-refresh header for DragListView. Its visible height is the height of its inflated
 * container, which starts at 0 and changes through setVisibleHeight. setState moves between pull
 * (0), release (1) and loading (2). It flips the arrow with a 180-degree rotation or swaps it for
 * a progress bar, and it ignores requests for the state already shown.
 */
package com.pelronor.yha.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

public class RefreshHeader extends LinearLayout {

  private LinearLayout container;
  private ImageView arrowView;
  private ProgressBar progressBar;
  private TextView hintView;
  private Animation rotateUpAnimation;
  private Animation rotateDownAnimation;
  // 0：下拉刷新，1：松开刷新，2：加载中
  private int state = 0;
  /**
   * Arrow rotation in degrees, used by both flip animations.
   */
  private final int flipAngle = 180;

  public RefreshHeader(Context context) {
    super(context);
    initView(context);
  }

  private void initView(Context context) {
    LayoutParams lp = new LayoutParams(
        LayoutParams.MATCH_PARENT, 0);
    container = (LinearLayout) LayoutInflater.from(context).inflate(
        R.layout.pagination_listview_header, null);
    addView(container, lp);
    // Keeps the container at the bottom edge of the header.
    setGravity(Gravity.BOTTOM);

    arrowView = (ImageView) findViewById(R.id.pagination_header_arrow);
    hintView = (TextView) findViewById(R.id.pagination_header_hint_textview);
    progressBar = (ProgressBar) findViewById(R.id.pagination_header_progressbar);

    // Both animations pivot on the arrow's centre and last 180 ms; fillAfter holds the arrow at
    // its end angle after each run.
    rotateUpAnimation = new RotateAnimation(0.0f, -flipAngle,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f);
    rotateUpAnimation.setDuration(180);
    rotateUpAnimation.setFillAfter(true);
    rotateDownAnimation = new RotateAnimation(-flipAngle, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f);
    rotateDownAnimation.setDuration(180);
    rotateDownAnimation.setFillAfter(true);
  }

  /**
   * Reads the laid-out height, so a setVisibleHeight change shows here only after the next layout.
   */
  public int getVisibleHeight() {
    return container.getHeight();
  }

  public void setState(int s) {
    if (s == state) {
      return;
    }
    // Loading hides the arrow and its animation in favour of the progress bar; each other state
    // shows the arrow.
    if (s == 2) {
      arrowView.clearAnimation();
      arrowView.setVisibility(View.INVISIBLE);
      progressBar.setVisibility(View.VISIBLE);
    } else {
      arrowView.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.INVISIBLE);
    }
    switch (s) {
      case 0:
        // Going from release back to pull rotates the arrow down; from loading, its animation is
        // just cleared.
        if (state == 1) {
          arrowView.startAnimation(rotateDownAnimation);
        }
        if (state == 2) {
          arrowView.clearAnimation();
        }
        hintView.setText("下拉刷新");
        break;
      case 1:
        if (state != 1) {
          arrowView.clearAnimation();
          arrowView.startAnimation(rotateUpAnimation);
          hintView.setText("松开刷新数据");
        }
        break;
      case 2:
        hintView.setText("正在加载...");
        break;
      default:
    }
    // Stored last, so the branches above compare against the previous state.
    state = s;
  }

  public void setVisibleHeight(int height) {
    // Negative heights become 0, e.g. a height of 20 moved by -30 gives 0 rather than -10.
    if (height < 0) {
      height = 0;
    }
    LayoutParams lp = (LayoutParams) container
        .getLayoutParams();
    lp.height = height;
    container.setLayoutParams(lp);
  }
}

/*
 * Runs a two-colour ball game as a custom view that redraws itself in a loop. Each onDraw pass
 * counts a frame, places the gap images around gapY, draws everything, and checks which side of
 * the centre line each red and blue pair sits on. It then moves the balls, sleeps 10 ms and
 * invalidates while run is true. Touch moves set gapY to the finger's y. When every pair ends up
 * split the same way, the loop stops and Win is started with the frame count.
 */
package com.fendalio.redandgreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class Pley extends View {
    int timer = 0;
    int gapY = 300;
    /**
     * Static, so it is shared by every Pley instance; false stops the invalidate loop, and a touch
     * move or release sets it back to true.
     */
    static Boolean run;
    /**
     * Index of the last ball pair in play, so loops over 0..add use add+1 pairs; with add = 1 that
     * is two pairs, and the 31-entry start arrays allow add up to 30.
     */
    static int add = 1;
    /**
     * Start positions are paired by index, so red ball i starts at (redX[i], redY[i]) and blue
     * ball i at (blueX[i], blueY[i]).
     */
    float[] redY = new float[] { 300, 300, 400, 400, 300, 300, 400, 400, 300, 300, 200, 200, 500, 500, 200, 200, 500,
            500,
            200, 200, 100, 100, 600, 600, 100, 100, 600, 600, 100, 100, 80 };
    float[] blueY = new float[] { 400, 400, 300, 300, 400, 400, 300, 300, 400, 400, 500, 500, 200, 200, 500, 500, 200,
            200,
            500, 500, 600, 600, 100, 100, 600, 600, 100, 100, 600, 600, 550 };
    float[] redX = new float[] { 100, 1000, 200, 900, 300, 800, 400, 700, 500, 600, 100, 1000, 200, 900, 300, 800, 400,
            700,
            500, 600, 100, 1000, 200, 900, 300, 800, 400, 700, 500, 600, 550 };
    float[] blueX = new float[] { 100, 1000, 200, 900, 300, 800, 400, 700, 500, 600, 100, 1000, 200, 900, 300, 800, 400,
            700,
            500, 600, 100, 1000, 200, 900, 300, 800, 400, 700, 500, 600, 550 };
    Img spareImage;
    ArrayList<Ball> pley_ballr = new ArrayList<Ball>();
    ArrayList<Ball> pley_ballb = new ArrayList<Ball>();
    Img box;
    Img pley_upa;
    private Img pley_up;
    private Img pley_nofa;
    private Img pley_nofb;
    Img back;

    public Pley(Context context) {
        super(context);
        pley_ballr = new ArrayList<Ball>();
        pley_ballb = new ArrayList<Ball>();
    }

    public Pley(Context context, AttributeSet attr) {
        super(context, attr);

        pley_ballr = new ArrayList<Ball>();
        pley_ballb = new ArrayList<Ball>();

        box = new Img(context, R.drawable.pley_box);
        box.x = 0;
        box.y = 0;
        box.xx = 1100;
        box.yy = 600;
        pley_upa = new Img(context, R.drawable.pley_upa);
        pley_upa.x = 1185;
        pley_upa.y = 0;
        pley_upa.xx = 1200;
        pley_upa.yy = 600;
        pley_up = new Img(context, R.drawable.pley_up);
        // w() and h() scale by the view's current size, so updata recomputes these bounds on every
        // frame.
        pley_up.x = w(1165);
        pley_up.y = gapY - h(60);
        pley_up.xx = w(1215);
        pley_up.yy = gapY + h(60);
        pley_nofa = new Img(context, R.drawable.pley_nof);
        pley_nofa.x = w(540);
        pley_nofa.y = h(0);
        pley_nofa.xx = w(560);
        pley_nofa.yy = gapY - h(60);
        pley_nofb = new Img(context, R.drawable.pley_nof);
        pley_nofb.x = w(540);
        pley_nofb.y = gapY + h(60);
        pley_nofb.xx = w(560);
        pley_nofb.yy = h(600);

        for (int i = 0; i <= add; i++) {
            Ball ballr = new Ball(context, R.drawable.pley_ball_r, redX[i], redY[i]);
            pley_ballr.add(ballr);
            Ball ballb = new Ball(context, R.drawable.pley_ball_b, blueX[i], blueY[i]);
            pley_ballb.add(ballb);
        }
        run = true;

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Counts drawn frames; the count is handed to Win.timer when a round ends.
        timer = timer + 1;

        updata();
        box.drawa(canvas);
        pley_upa.drawa(canvas);
        pley_up.draw(canvas);
        pley_nofa.draw(canvas);
        pley_nofb.draw(canvas);
        for (int i = 0; i <= add; i++) {
            pley_ballr.get(i).draw(canvas, gapY);
            pley_ballb.get(i).draw(canvas, gapY);
        }
        // A pair counts for red when its red ball is right of w(545) and its blue ball left of it,
        // and for blue the other way round; a pair with both balls on one side counts for neither.
        int redc = 0, bluec = 0;
        for (int i = 0; i <= add; i++) {
            if (pley_ballr.get(i).bmpx > w(545) && pley_ballb.get(i).bmpx < w(545))
                redc++;
            if (pley_ballr.get(i).bmpx < w(545) && pley_ballb.get(i).bmpx > w(545))
                bluec++;
        }

        // With add = 1, redc or bluec must reach 2, meaning both pairs are split the same way.
        if (redc == add + 1 || bluec == add + 1) {
            run = false;
            Win.timer = timer;

            getContext().startActivity(new Intent(getContext(), Win.class));
        }

        for (int i = 0; i <= add; i++) {
            pley_ballr.get(i).move();
            pley_ballb.get(i).move();
        }

        // Blocks the drawing thread for 10 ms so the redraw loop runs at a limited pace.
        try {
            Thread.sleep(10);
        } catch (InterruptedException e1) {
        }

        if (run) {
            invalidate();
        }
    }

    /**
     * Keeps the gap marker and the two wall pieces above and below it 60 design units either side
     * of gapY, scaled to the view's current size.
     */
    public void updata() {
        pley_up.x = w(1165);
        pley_up.y = gapY - h(60);
        pley_up.xx = w(1215);
        pley_up.yy = gapY + h(60);
        pley_nofa.x = w(540);
        pley_nofa.y = h(0);
        pley_nofa.xx = w(560);
        pley_nofa.yy = gapY - h(60);
        pley_nofb.x = w(540);
        pley_nofb.y = gapY + h(60);
        pley_nofb.xx = w(560);
        pley_nofb.yy = h(600);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        boolean ret = false;
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            ret = true;
            break;
        case MotionEvent.ACTION_MOVE:
            // The gap follows the finger's y in view pixels, not in design units.
            gapY = (int) y;
            // falls through: moving also restarts a stopped game
        case MotionEvent.ACTION_UP:
            if (run != true) {
                run = true;
                invalidate();
            }
            ret = true;
            break;
        }
        return ret;

    }

    // Scales a y coordinate from the 720-high design size to the view
    public float h(float y) {
        // On a 360-high view, h(60) = 3.6 * (60 / 7.2) = 30.
        return getHeight() / 100.0f * (y / 7.2f);
    }

    // Scales an x coordinate from the 1280-wide design size to the view
    public float w(float x) {
        // On a 640-wide view, w(545) = 6.4 * (545 / 12.8) = 272.5; at 1280 wide it returns 545
        // unchanged.
        return getWidth() / 100.0f * (x / 12.8f);
    }
}

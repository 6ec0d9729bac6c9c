// Stand-in for the ResideMenu side-menu library (com.special.ResideMenu), written from this app's
// callers (the activities and Common.SlideMenuDesign). It builds its own views in code and uses
// no resources of its own.
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A side menu laid over an activity. attachToActivity adds it to the activity's decor view, above
 * the content, hidden. openMenu slides the menu panel in from the given side over a dimmed
 * screen; closeMenu (or a tap on the dimmed area) slides it out and hides it again.
 *
 * The menu opens only through openMenu: swipe gestures are not implemented, so the directions
 * given to setSwipeDirectionDisable are only recorded.
 */
public class ResideMenu extends FrameLayout {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private static final float PANEL_WIDTH_FRACTION = 0.75f;
    private static final long ANIMATION_MILLIS = 250L;
    private static final int DIM_COLOR = 0x99000000;

    private final int leftMenuLayoutId;
    private final FrameLayout leftPanel;
    private final FrameLayout rightPanel;
    private View leftMenuView;
    private final View rightMenuView;

    private final Set<Integer> disabledSwipeDirections = new HashSet<>();
    private View activityContent;
    private boolean use3D;
    private boolean opened;
    private int openDirection = DIRECTION_RIGHT;

    /**
     * Inflates the right menu layout now; the left one is inflated the first time the menu opens
     * from the left.
     */
    public ResideMenu(Context context, int leftMenuLayoutId, int rightMenuLayoutId) {
        super(context);
        this.leftMenuLayoutId = leftMenuLayoutId;
        setBackgroundColor(DIM_COLOR);
        setVisibility(GONE);

        leftPanel = createPanel(context, Gravity.LEFT | Gravity.TOP);
        rightPanel = createPanel(context, Gravity.RIGHT | Gravity.TOP);
        addView(leftPanel);
        addView(rightPanel);

        rightMenuView = LayoutInflater.from(context).inflate(rightMenuLayoutId, rightPanel, false);
        rightPanel.addView(rightMenuView);
    }

    private static FrameLayout createPanel(Context context, int gravity) {
        FrameLayout panel = new FrameLayout(context);
        panel.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        panel.setBackgroundColor(Color.WHITE);
        // Touches on the panel stay there instead of reaching the dimmed area behind it.
        panel.setClickable(true);
        panel.setVisibility(GONE);
        return panel;
    }

    /** Adds the (hidden) menu to the activity's decor view, above the activity's content. */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        activityContent = decor.getChildCount() > 0 ? decor.getChildAt(0) : null;
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    /** The view inflated from the right menu layout. */
    public View getRightMenuView() {
        return rightMenuView;
    }

    /** Sets a drawable resource as the background of the menu panels. */
    @SuppressWarnings("deprecation")
    public void setBackground(int drawableResId) {
        leftPanel.setBackground(getResources().getDrawable(drawableResId));
        rightPanel.setBackground(getResources().getDrawable(drawableResId));
    }

    /** With 3D on, the activity content shrinks and turns slightly while the menu is open. */
    public void setUse3D(boolean use3D) {
        this.use3D = use3D;
    }

    /** Records that swiping from this direction must not open the menu. */
    public void setSwipeDirectionDisable(int direction) {
        disabledSwipeDirections.add(direction);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Shows the menu from the given side (DIRECTION_LEFT or DIRECTION_RIGHT). */
    public void openMenu(int direction) {
        openDirection = direction == DIRECTION_LEFT ? DIRECTION_LEFT : DIRECTION_RIGHT;
        FrameLayout panel = panelFor(openDirection);
        FrameLayout other = openDirection == DIRECTION_LEFT ? rightPanel : leftPanel;
        if (openDirection == DIRECTION_LEFT && leftMenuView == null) {
            leftMenuView = LayoutInflater.from(getContext()).inflate(leftMenuLayoutId, leftPanel, false);
            leftPanel.addView(leftMenuView);
        }
        boolean wasHidden = getVisibility() != VISIBLE || panel.getVisibility() != VISIBLE;
        opened = true;
        applySystemInsets();
        other.animate().cancel();
        other.setVisibility(GONE);
        if (wasHidden) {
            // Start from the closed position: panel off screen, nothing dimmed.
            panel.setTranslationX(hiddenOffset(openDirection));
            setAlpha(0f);
        }
        panel.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        bringToFront();

        animate().cancel();
        animate().alpha(1f).setDuration(ANIMATION_MILLIS).start();
        panel.animate().cancel();
        panel.animate().translationX(0f).setDuration(ANIMATION_MILLIS).start();

        // Unlike the ResideMenu library, where opening always shrinks the activity content aside
        // to show the menu behind it, this stub moves the content only when 3D is on and otherwise
        // slides a panel over a dimmed screen.
        if (use3D && activityContent != null) {
            float turn = openDirection == DIRECTION_RIGHT ? 8f : -8f;
            activityContent.animate().cancel();
            activityContent.animate().scaleX(0.9f).scaleY(0.9f).rotationY(turn)
                    .setDuration(ANIMATION_MILLIS).start();
        }
    }

    /** Slides the menu out and hides it. */
    public void closeMenu() {
        opened = false;
        final FrameLayout panel = panelFor(openDirection);
        panel.animate().cancel();
        panel.animate().translationX(hiddenOffset(openDirection)).setDuration(ANIMATION_MILLIS).start();
        animate().cancel();
        animate().alpha(0f).setDuration(ANIMATION_MILLIS).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!opened) {
                    panel.setVisibility(GONE);
                    setVisibility(GONE);
                    setAlpha(1f);
                    panel.setTranslationX(0f);
                }
            }
        }).start();
        if (activityContent != null) {
            activityContent.animate().cancel();
            activityContent.animate().scaleX(1f).scaleY(1f).rotationY(0f)
                    .setDuration(ANIMATION_MILLIS).start();
        }
    }

    private FrameLayout panelFor(int direction) {
        return direction == DIRECTION_LEFT ? leftPanel : rightPanel;
    }

    private float hiddenOffset(int direction) {
        FrameLayout panel = panelFor(direction);
        float width = panel.getWidth() > 0 ? panel.getWidth()
                : getResources().getDisplayMetrics().widthPixels * PANEL_WIDTH_FRACTION;
        return direction == DIRECTION_LEFT ? -width : width;
    }

    /** Keeps the panels clear of the status and navigation bars. */
    @SuppressWarnings("deprecation")
    private void applySystemInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets insets = getRootWindowInsets();
            if (insets != null) {
                setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int panelWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * PANEL_WIDTH_FRACTION);
        leftPanel.getLayoutParams().width = panelWidth;
        rightPanel.getLayoutParams().width = panelWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** A tap on the dimmed area outside the panel closes the menu. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (opened) {
                performClick();
                closeMenu();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

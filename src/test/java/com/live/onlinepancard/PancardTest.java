/*
 * Robolectric tests that build the Pancard activity and check what a user sees and triggers: the
 * toolbar title, a two-column grid of nine cards, the ACTION_VIEW intents that card taps and menu
 * items start, and the prompt before exit on back. Started intents are read back from the shadow
 * activity in order, so each check consumes the next one, and the main looper is idled where work
 * is posted.
 */
package com.live.onlinepancard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PancardTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.live.onlinepancard";
    /**
     * JUnit makes a new instance per test method, so these initializers give every test a fresh,
     * fully set-up activity.
     */
    private final Pancard activity = Robolectric.buildActivity(Pancard.class).setup().get();
    private final RecyclerView grid = activity.findViewById(R.id.recycler_view);
    private final Toolbar toolbar = activity.findViewById(R.id.toolbar);

    @Test
    public void launchShowsAppName() {
        assertEquals("Online PAN Card", toolbar.getTitle());
    }

    @Test
    public void gridShowsNineCardsInTwoColumns() {
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(9, grid.getAdapter().getItemCount());
        assertCard(0, "PAN CARD STATUS", R.mipmap.panstatus);
        // Only the cards on screen get view holders at first; without scrolling and idling,
        // card(8) would find no holder for position 8.
        grid.scrollToPosition(8);
        idle();
        assertCard(8, "INCOME TAX REFUND STATUS", R.mipmap.incometax_refund);
    }

    private void assertCard(int position, String title, int icon) {
        TextView text = card(position).findViewById(R.id.title);
        ImageView image = card(position).findViewById(R.id.thumbnail);
        assertEquals(title, text.getText().toString());
        // getCreatedFromResId links the drawable back to the resource id passed to
        // setImageResource.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private View card(int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappingACardOpensItsUrl() {
        card(0).performClick();
        assertView("https://tin.tin.nsdl.com/pantan/StatusTrack.html");
        card(3).performClick();
        assertView("https://www.applypanonline.com/new-pan-card-applicationform.php");
    }

    @Test
    public void menuSharesAndRatesTheApp() {
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser, so the SEND intent is carried as the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        toolbar.getMenu().performIdentifierAction(R.id.rate_app, 0);
        assertView(STORE);
    }

    /**
     * Consumes the next recorded started activity, so calls must follow the order of the clicks.
     */
    private void assertView(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void backAsksBeforeExit() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative must only close the dialog; the second back press shows a new dialog whose
        // positive button finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Runs tasks posted to the main looper, such as dialog dismissal or layout after a scroll.
     */
    private void idle() {
        shadowOf(activity.getMainLooper()).idle();
    }
}

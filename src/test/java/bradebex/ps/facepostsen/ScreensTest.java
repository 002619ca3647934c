/*
 * Robolectric tests that drive the real screens against the in-memory Realm: each test starts
 * SplashActivity, finds rows by their visible text and taps them, then follows the started intent
 * or the values left in GlobalDate into PostsActivity and PostDetailsActivity. Favourites are
 * marked through the details screen while the splash screen is paused.
 */
package bradebex.ps.facepostsen;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.realm.Realm;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * getDefaultInstance returns the same store the activities write to.
     */
    Realm db = Realm.getDefaultInstance();
    ActivityController<SplashActivity> splash;
    RecyclerView favorites;

    @Before
    public void start() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the tasks posted during start, such as the banner's load callback.
        shadowOf(getMainLooper()).idle();
        favorites = splash.get().findViewById(R.id.favoriteRV);
    }

    private View row(String text) {
        ArrayList<View> found = new ArrayList<View>();
        splash.get().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the given text, ignoring case;
        // the first match's parent is taken as the row, and no match throws.
        return (View) found.get(0).getParent();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Posts post(int id) {
        // Null when no post has that id.
        return db.where(Posts.class).equalTo("id", id).findFirst();
    }

    private Intent tap(Activity activity, View view) {
        view.performClick();
        // The intent of the next started activity, or null if the click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void markInDetails(int... ids) {
        // Pausing and resuming the splash screen around the clicks mirrors leaving it for the
        // details screen and coming back.
        splash.pause();
        for (int id : ids) {
            // Set as PostsActivity would set it before opening details.
            GlobalDate.Post_Object = post(id);
            Activity details = Robolectric.buildActivity(PostDetailsActivity.class).setup().get();
            details.findViewById(R.id.po_image1).performClick();
        }
        splash.resume();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startShowsBundledCategoriesWithPostCounts() {
        // Good Morning has 3 posts in the bundled data and Birthday none.
        assertEquals("3", text(row("Good Morning"), R.id.numPostTxt));
        assertEquals("0", text(row("Birthday"), R.id.numPostTxt));
        // Single rows, drawn by CategoryAdapter2, show no count.
        assertEquals("", text(row("Love"), R.id.numPostTxt));
        assertEquals("", text(row("Motivation"), R.id.numPostTxt));
    }

    @Test
    public void eachNestedGroupKeepsItsOwnCategories() {
        // A second adapter over all categories must leave the first adapter's single item
        // untouched.
        CategoryAdapter first = new CategoryAdapter(splash.get(), db.where(Categroy.class).equalTo("id", 1).findAll());
        new CategoryAdapter(splash.get(), db.where(Categroy.class).findAll());
        assertEquals(1, first.getItemCount());
    }

    @Test
    public void tappingASingleOrNestedRowOpensPostsForThatCategory() {
        Intent single = tap(splash.get(), row("Motivation"));
        assertEquals(PostsActivity.class.getName(), single.getComponent().getClassName());
        // 6 is Motivation's id in the bundled data; the tap stores the category in GlobalDate.
        assertEquals(6, GlobalDate.Category_Object.realmGet$id());

        Intent nested = tap(splash.get(), row("Funny"));
        assertEquals(PostsActivity.class.getName(), nested.getComponent().getClassName());
        assertEquals(3, GlobalDate.Category_Object.realmGet$id());
    }

    @Test
    public void postsListsTheCategorysPostsAndOpensOne() {
        // The tap's intent starts PostsActivity, which reads the category the tap stored.
        Activity posts = Robolectric.buildActivity(PostsActivity.class, tap(splash.get(), row("Love"))).setup().get();
        RecyclerView rv = posts.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row 1 is post 11, the second of Love's three posts.
        assertEquals(post(11).status, ((TextView) rv.getChildAt(1)).getText().toString());

        Intent details = tap(posts, rv.getChildAt(1));
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(11, GlobalDate.Post_Object.realmGet$id());
        // Cat_Text comes from the category's name, not from the post.
        assertEquals("Love", GlobalDate.Cat_Text);
    }

    @Test
    public void detailsShowsThePostAndItsButtonMarksAndUnmarks() {
        GlobalDate.Post_Object = post(7);
        GlobalDate.Cat_Text = "Funny";
        // No intent is needed; the screen reads only GlobalDate.
        Activity details = Robolectric.buildActivity(PostDetailsActivity.class).setup().get();
        assertEquals("Funny", text(details.getWindow().getDecorView(), R.id.cateTitleTxt));
        assertEquals(post(7).status, text(details.getWindow().getDecorView(), R.id.jokesTxt));

        CompoundButton like = details.findViewById(R.id.po_image1);
        // Post 7 starts unmarked, so the first click sets 1 and the second sets 0.
        assertFalse(like.isChecked());
        like.performClick();
        assertEquals(1, post(7).favourite);
        like.performClick();
        assertEquals(0, post(7).favourite);
    }

    @Test
    public void favouritesShowMarkedPostsOnResumeUnderAHiddenBanner() {
        // The banner stays GONE, as no ad ever loads here.
        assertEquals(View.GONE, splash.get().findViewById(R.id.adView).getVisibility());
        assertEquals(0, favorites.getAdapter().getItemCount());

        markInDetails(1, 7);
        // Posts 1 and 7 belong to Good Morning and Funny, listed in that order.
        assertEquals(2, favorites.getAdapter().getItemCount());
        View first = favorites.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Good Morning", text(first, R.id.cateTitleTxt));
        assertEquals(post(1).status, text(first, R.id.jokesTxt));
        assertEquals("Funny", text(favorites.findViewHolderForAdapterPosition(1).itemView, R.id.cateTitleTxt));
    }

    @Test
    public void unmarkingAFavouriteRowRemovesOnlyThatRow() {
        markInDetails(1, 7);
        // Unmarks post 1 from its favourites row rather than from the details screen.
        favorites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.po_image1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, post(1).favourite);
        assertEquals(1, favorites.getAdapter().getItemCount());

        // The row left behind is still bound to its own post.
        View left = favorites.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(post(7).status, text(left, R.id.jokesTxt));
        // Clicking the remaining row must change post 7, not the removed post 1.
        left.findViewById(R.id.po_image1).performClick();
        assertEquals(0, post(7).favourite);
        assertEquals(0, favorites.getAdapter().getItemCount());
    }

    @Test
    public void tappingAFavouriteOpensItsDetails() {
        markInDetails(12);
        View text = favorites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.jokesTxt);
        // Tapping the text of a favourite row starts PostDetailsActivity, which shows that post
        // with its category's name.
        Activity details = Robolectric.buildActivity(PostDetailsActivity.class, tap(splash.get(), text)).setup().get();
        assertEquals("Love", text(details.getWindow().getDecorView(), R.id.cateTitleTxt));
        assertEquals(post(12).status, text(details.getWindow().getDecorView(), R.id.jokesTxt));
    }
}

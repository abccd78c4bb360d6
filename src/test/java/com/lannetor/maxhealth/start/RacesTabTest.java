/*
 * Robolectric tests of MainActivity's races tab, opened with menu_id "2", against the server that
 * AppTest starts. The first test checks the first of the three served races, that a tap on it
 * opens the detail screen with its id and that the check button opens the my-competition screen.
 * It then serves no race and checks that a refresh shows the empty view in place of the list. The
 * second test serves 21 races to walk through paging: a first page of 20, the 21st after scrolling
 * to the end, a "no more" footer, and a fresh first page after a refresh.
 */
package com.lannetor.maxhealth.start;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.CheckMyCompetitionActivity;
import com.lannetor.maxhealth.activity.CompetitionparticularsActivity;
import com.lannetor.maxhealth.activity.MainActivity;
import com.lannetor.maxhealth.fragment.CompetitionFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RacesTabTest extends AppTest {

    /**
     * Runs after each test, even a failed one, so that the server a test restarted through races
     * with its own games is started again without the data-file property before the next test.
     */
    @After
    public void dataFileBack() throws Exception {
        System.clearProperty("maxhealth.server.data");
        startServer();
    }

    @Test
    public void racesShowOpenAndRefreshToTheEmptyView() throws Exception {
        MainActivity activity = racesTab();
        // Looked up by the tag "2", the same string as the menu_id extra that racesTab passes.
        CompetitionFragment fragment = (CompetitionFragment) activity.getSupportFragmentManager().findFragmentByTag("2");
        RecyclerView list = activity.findViewById(R.id.rv_competition_info);
        await(() -> rows(list) == 3);
        // Lets the layout finish after the rows arrive, so that
        // findViewHolderForAdapterPosition(0) finds a bound holder rather than null.
        idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("秋季城市马拉松", ((TextView) first.findViewById(R.id.tv_competition_title)).getText().toString());
        assertEquals("即将开始", ((TextView) first.findViewById(R.id.tv_time_label)).getText().toString());

        first.performClick();
        // The race tapped in the default data has id 3; the 0 passed here is only what
        // getLongExtra returns when the extra is absent.
        assertEquals(3, started(activity, CompetitionparticularsActivity.class).getLongExtra("gameId", 0));
        activity.findViewById(R.id.check_competition).performClick();
        started(activity, CheckMyCompetitionActivity.class);

        // Restarts the server with an empty games array, so the refresh that follows gets no race.
        races(0);
        fragment.onRefresh();
        await(() -> activity.findViewById(R.id.ll_no_match).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aFullPageLoadsMoreAtTheEnd() throws Exception {
        // 21 races make one page of 20 that is full, plus a second page that holds the one race
        // left over.
        races(21);
        MainActivity activity = racesTab();
        RecyclerView list = activity.findViewById(R.id.rv_competition_info);
        await(() -> rows(list) == 20);
        // Scrolling to the last adapter position, the row after the 20 races, is what asks for the
        // next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> rows(list) == 21);
        // the next page holds no race: the list ends with the app's "no more" row
        await(() -> {
            // Scrolls again on every poll, because the footer only comes after the last position
            // has been reached once more.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            // Positions 0 to 20 hold the 21 races, so position 21 is the footer row.
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(21);
            return last != null && last.itemView.findViewById(R.id.load_more_loading_view) == null
                    && "暂无更多数据".equals(((TextView) ((ViewGroup) ((ViewGroup) last.itemView).getChildAt(0)).getChildAt(0)).getText().toString());
        });
        // The empty page added no row.
        assertEquals(21, rows(list));
        // a refresh starts the list afresh: the first page, its load-more row and no "no more" footer
        list.scrollToPosition(0);
        ((CompetitionFragment) activity.getSupportFragmentManager().findFragmentByTag("2")).onRefresh();
        await(() -> rows(list) == 20);
        assertEquals(21, list.getAdapter().getItemCount());
    }

    private static MainActivity racesTab() {
        // setup() takes the activity through create, start and resume before the tab is checked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menu_id", "2")).setup().get();
        assertTrue(MainActivityTest.shown(activity) instanceof CompetitionFragment);
        return activity;
    }

    /** Restarts the server on its data file with count races in place of its own (copies of the first). */
    private static void races(int count) throws Exception {
        JsonObject data = serverData();
        JsonArray games = new JsonArray();
        for (int i = 0; i < count; i++) {
            // Copies the first game each time, so the server's data must hold at least one game;
            // data's games are only replaced after the loop.
            JsonObject game = data.getAsJsonArray("games").get(0).getAsJsonObject().deepCopy();
            // Gives each copy its own id: 100 to 100+count-1, which is 100 to 120 for 21.
            game.addProperty("id", 100 + i);
            games.add(game);
        }
        data.add("games", games);
        startServer(data);
    }
}

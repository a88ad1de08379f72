/*
 * Provides the shared slide-down navigation menu for activities that extend it. A subclass calls
 * setUpGuillotine with its root layout. That inflates the menu, attaches the open and close
 * animation, and wires each menu row either to start another activity or to swap a fragment into
 * the container with id fm and then close the menu. The guillotineMenu field holds the inflated
 * menu, so the select helpers act only after setup has run.
 */
package apps.tech.orcho.erps.app_aec.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.fragments.AcademicCalendarFragment;
import apps.tech.orcho.erps.app_aec.fragments.BusTtFragment;
import apps.tech.orcho.erps.app_aec.fragments.CampusMapFragment;
import apps.tech.orcho.erps.app_aec.fragments.MessagesFragment;
import apps.tech.orcho.erps.app_aec.fragments.TimetableFragment;

import com.yalantis.guillotine.animation.GuillotineAnimation;

public class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Null until setUpGuillotine runs. The select methods check for this but onMessagesClicked
     * does not, so onMessagesClicked must only be called after setup.
     */
    private View guillotineMenu;

    /**
     * The activity's layout must already contain views with ids content_hamburger, toolbar and fm,
     * because these are looked up on the activity, not in the menu. Call this after
     * setContentView.
     */
    protected void setUpGuillotine(ViewGroup element) {

        guillotineMenu = LayoutInflater.from(this).inflate(R.layout.guillotine, null);
        element.addView(guillotineMenu);
        // content_hamburger opens the menu and the menu's own guillotine_hamburger closes it. The
        // toolbar is animated along with the menu.
        new GuillotineAnimation.GuillotineBuilder(guillotineMenu, guillotineMenu.findViewById(R.id.guillotine_hamburger), findViewById(R.id.content_hamburger))
                .setActionBarViewForAnimation(findViewById(R.id.toolbar))
                .build();


        // Settings and About start separate activities and leave the menu as it is. The other rows
        // replace the fragment and then close the menu.
        guillotineMenu.findViewById(R.id.ll_menu_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.startActivity(new Intent(BaseActivity.this.getApplicationContext(), SettingsActivity.class));
            }
        });
        guillotineMenu.findViewById(R.id.ll_menu_academic_cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactFragment(new AcademicCalendarFragment());
            }
        });
        guillotineMenu.findViewById(R.id.ll_menu_tt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactFragment(new TimetableFragment());
            }
        });
        guillotineMenu.findViewById(R.id.ll_menu_bus_cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactFragment(new BusTtFragment());
            }
        });

        guillotineMenu.findViewById(R.id.ll_menu_campus_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactFragment(new CampusMapFragment());
            }
        });
        guillotineMenu.findViewById(R.id.ll_menu_notice_board).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactFragment(new MessagesFragment());
            }
        });
        guillotineMenu.findViewById(R.id.ll_menu_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.startActivity(new Intent(BaseActivity.this.getApplicationContext(), AboutActivity.class));

            }
        });
    }

    /**
     * Replaces whatever is in the fm container with a fresh fragment instance on every call,
     * without adding it to the back stack. It then clicks the menu's close view to fold the menu
     * away.
     */
    private void transactFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fm, fragment).commit();
        findViewById(R.id.guillotine_hamburger).performClick();
    }

    /**
     * Simulates a tap on the notice board row, which loads MessagesFragment and closes the menu.
     * It does nothing before setup.
     */
    protected void selectNotificationMenu() {
        if (guillotineMenu != null)
            guillotineMenu.findViewById(R.id.ll_menu_notice_board).performClick();

    }

    protected void selectTimeTableMenu() {
        if (guillotineMenu != null)
            guillotineMenu.findViewById(R.id.ll_menu_tt).performClick();
    }

    /**
     * Only closes the menu, by clicking its close view. That view exists in the layout only after
     * setUpGuillotine has added the menu.
     */
    protected void hideGuillotineMenu() {

        findViewById(R.id.guillotine_hamburger).performClick();
    }

    protected void onMessagesClicked() {

        guillotineMenu.findViewById(R.id.ll_menu_notice_board).performClick();

    }
}

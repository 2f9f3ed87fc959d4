package com.alvavio.thxs.standard.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.guide.fragment.GuideFragmentOne;
import com.alvavio.thxs.standard.guide.fragment.GuideFragmentThree;
import com.alvavio.thxs.standard.guide.fragment.GuideFragmentTwo;

/**
 * 引导界面: three pages shown on the first run; the last one leads to MainActivity and carries the
 * deep link ("scheme") on to it.
 */
public class GuideActivity extends AppCompatActivity {

    private ViewGroup ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ll = findViewById(R.id.ll);
        ViewPager vpActivity = findViewById(R.id.vp_activity);

        Bundle bundle = new Bundle();
        bundle.putString("scheme", getIntent().getStringExtra("scheme"));
        GuideFragmentThree three = new GuideFragmentThree();
        three.setArguments(bundle);
        final Fragment[] pages = {new GuideFragmentOne(), new GuideFragmentTwo(), three};

        vpActivity.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        vpActivity.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
        selectIndicator(0);
    }

    /** The last page opens the main screen; the guide then leaves the back stack. */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        finish();
    }

    /**
     * The children of ll are the page dots; the dot of the shown page is selected.
     */
    private void selectIndicator(int position) {
        for (int i = 0; i < ll.getChildCount(); i++) {
            ll.getChildAt(i).setSelected(i == position);
        }
    }
}

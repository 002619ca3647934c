/*
 * Shows the favourite posts, meaning those with favourite equal to 1, in a single-column
 * RecyclerView through FavoriteAdapter. A banner ad is shown once it loads and hidden if loading
 * fails. The query runs and a fresh adapter is attached both in onCreateView and in onResume, so
 * favourites changed while the fragment was paused appear on return.
 */
package bradebex.ps.facepostsen;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.realm.Realm;

import java.util.List;

public class FavoriteFragment extends Fragment {

    RecyclerView rv;
    Realm db = Realm.getDefaultInstance();
    AdView mAdView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);

        mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner becomes visible only after an ad has arrived.
                mAdView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE also frees the banner's layout space when no ad is available.
                mAdView.setVisibility(View.GONE);
            }
        });

        rv = view.findViewById(R.id.favoriteRV);
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(false);

        // A GridLayoutManager with a span count of 1 gives a plain vertical list.
        GridLayoutManager lLayout = new GridLayoutManager(getActivity(), 1);
        lLayout.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(lLayout);

        List<Posts> postList = db.where(Posts.class).equalTo("favourite",1).findAll();
        rv.setAdapter(new FavoriteAdapter(getActivity(), postList));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Posts> postList = db.where(Posts.class).equalTo("favourite",1).findAll();
        // On first display this runs right after onCreateView, so the list is queried and the
        // adapter built twice. Each new adapter also replaces FavoriteAdapter's static list.
        rv.setAdapter(new FavoriteAdapter(getActivity(), postList));
    }
}

/*
 * Imports the bundled JSON into Realm before inflating the layout, then hands CategoryAdapter2 a
 * mixed list built from the stored categories.
 */
package bradebex.ps.facepostsen;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the bundled categories and posts, then shows the categories above the favourites.
 */
public class SplashActivity extends Activity {

    RecyclerView rv;
    Realm db = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            db.beginTransaction();
            // createOrUpdate keys on the primary key, so starting again updates the same records
            // instead of adding copies.
            db.createOrUpdateAllFromJson(Categroy.class, getAssets().open("categories.json"));
            db.createOrUpdateAllFromJson(Posts.class, getAssets().open("posts.json"));
            db.commitTransaction();
        } catch (IOException e) {
            // A missing or unreadable asset stops the screen with an unchecked exception.
            throw new RuntimeException(e);
        }
        setContentView(R.layout.activity_splash);

        // The first four categories form one nested list, each further one is a single row.
        List<Categroy> categoryList = db.where(Categroy.class).findAll();
        List categoriesList = new ArrayList();
        // Needs at least four stored categories, since subList(0, 4) throws otherwise; with six,
        // categoriesList holds three items: a list of four, then categories five and six.
        categoriesList.add(new ArrayList<Categroy>(categoryList.subList(0, 4)));
        categoriesList.addAll(categoryList.subList(4, categoryList.size()));

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 1));
        rv.setAdapter(new CategoryAdapter2(this, categoriesList));
    }
}

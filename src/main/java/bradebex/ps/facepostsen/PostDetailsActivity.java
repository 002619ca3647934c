/*
 * Shows the post and title left in GlobalDate and writes the like button's state back into that
 * same stored post inside a Realm transaction.
 */
package bradebex.ps.facepostsen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sackcentury.shinebuttonlib.ShineButton;

import io.realm.Realm;

/**
 * Shows GlobalDate.Post_Object under GlobalDate.Cat_Text; the like button marks or unmarks it.
 */
public class PostDetailsActivity extends Activity {

    Realm db = Realm.getDefaultInstance();
    ShineButton poImage1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_favorite);
        ((TextView) findViewById(R.id.cateTitleTxt)).setText(GlobalDate.Cat_Text);
        ((TextView) findViewById(R.id.jokesTxt)).setText(GlobalDate.Post_Object.realmGet$status());

        poImage1 = findViewById(R.id.po_image1);
        // Checked only when favourite is exactly 1; any other value shows unchecked.
        poImage1.setChecked(GlobalDate.Post_Object.realmGet$favourite() == 1);
        poImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                db.beginTransaction();
                // The button has already toggled when this listener runs, so isChecked gives the
                // new state; Realm lets a stored object change only between begin and commit.
                GlobalDate.Post_Object.realmSet$favourite(poImage1.isChecked() ? 1 : 0);
                db.commitTransaction();
            }
        });
    }
}

/*
 * Lists the chosen category's posts as single-line text rows; a tap records that post and the
 * category's name in GlobalDate and opens the details screen, which reads both in its onCreate.
 */
package bradebex.ps.facepostsen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;

import java.util.List;

/**
 * Lists the posts of GlobalDate.Category_Object; a tap opens the post's details.
 */
public class PostsActivity extends Activity {

    RecyclerView rv;
    Realm db = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_categroy2);
        // GlobalDate.Category_Object must be set before this screen starts, or this line throws
        // NullPointerException.
        setTitle(GlobalDate.Category_Object.realmGet$name());

        // A live query: the size and each item are read again at every bind, so the rows follow
        // the stored posts.
        final List<Posts> postList = db.where(Posts.class).equalTo("cat_id", GlobalDate.Category_Object.realmGet$id()).findAll();
        rv = findViewById(R.id.rv);
        // One span, so the grid is a single column.
        rv.setLayoutManager(new GridLayoutManager(this, 1));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The root of simple_list_item_1 is a TextView, which onBindViewHolder casts
                // itemView to.
                View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(postList.get(position).realmGet$status());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured when this row was bound; the second row,
                        // for example, gives postList.get(1).
                        GlobalDate.Post_Object = postList.get(position);
                        GlobalDate.Cat_Text = GlobalDate.Category_Object.realmGet$name();
                        startActivity(new Intent(PostsActivity.this, PostDetailsActivity.class));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return postList.size();
            }
        });
    }
}

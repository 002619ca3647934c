/*
 * Lists posts with each row showing the post's status text, the name of the category found by its
 * cat_id, and a ShineButton drawn as checked. Tapping the button sets the post's favourite to 0
 * inside a Realm transaction and then notifies the removal. Tapping the text puts the category
 * name and the post into GlobalDate and opens PostDetailsActivity. The post list is a static
 * field, so building any new adapter replaces the list that every instance reads.
 */
package bradebex.ps.facepostsen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sackcentury.shinebuttonlib.ShineButton;

import io.realm.Realm;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.MyHolder> {

    View view;
    LayoutInflater layoutInflater;
    private final Context context;
    /**
     * Static, and assigned in the constructor, so the most recently built FavoriteAdapter decides
     * what every instance shows and counts.
     */
    static List<Posts> jokesList;
    private Activity activity;
    Realm db = Realm.getDefaultInstance();


    public FavoriteAdapter(Context context, List<Posts> jokes) {
        this.context = context;
        this.jokesList = jokes;
    }



    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_favorite, null, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder( MyHolder holder, final int position) {
        holder.jokesTxt.setText(jokesList.get(position).realmGet$status());
        // Looks up the category whose id equals the post's cat_id, once per bind.
        Categroy categroy = db.where(Categroy.class).equalTo("id",jokesList.get(position).realmGet$cat_id()).findFirst();
        holder.cateTitleTxt.setText(categroy.realmGet$name());
        // Every row is drawn checked on the premise that the list holds only favourites, as
        // FavoriteFragment's favourite==1 query supplies.
        holder.poImage1.setChecked(true);

        // The listener is set again on each bind and replaces the one left on a recycled holder.
        holder.poImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current index, as rows before it may have been removed.
                int position = holder.getAdapterPosition();

                // Realm accepts writes only inside a transaction, so the update sits between begin
                // and commit.
                db.beginTransaction();
                Posts posts = db.where(Posts.class)
                        .equalTo("id", jokesList.get(position).realmGet$id())
                        .findFirst();
                // Nothing is removed from jokesList here. When the list is a live Realm query
                // result such as FavoriteFragment's favourite==1 list, the post drops out of it
                // after commit, and that is what the notify calls below depend on.
                posts.realmSet$favourite(0);
                db.commitTransaction();

                notifyItemRemoved(position);
                // Rebinds the rows after the removed one so they pick up their shifted indexes.
                // Example: removing position 2 of 5 rebinds from position 2 onward.
                notifyItemRangeChanged(position, jokesList.size());

            }
        });


    }

    @Override
    public int getItemCount() {
        return jokesList.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {

        TextView jokesTxt,cateTitleTxt;
        private ShineButton poImage1;

        public MyHolder(View itemView) {
            super(itemView);
            jokesTxt = itemView.findViewById(R.id.jokesTxt);
            cateTitleTxt = itemView.findViewById(R.id.cateTitleTxt);
            poImage1 = itemView.findViewById(R.id.po_image1);

            jokesTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The category is looked up again at click time, using the row's current
                    // position.
                    Categroy categroy = db.where(Categroy.class).equalTo("id",jokesList.get(getAdapterPosition()).realmGet$cat_id()).findFirst();
                    GlobalDate.Cat_Text =  categroy.realmGet$name();
                    GlobalDate.Post_Object = jokesList.get(getAdapterPosition());
                    Intent intent = new Intent(v.getContext(), PostDetailsActivity.class);
                    v.getContext().startActivity(intent);

                }
            });


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }
}

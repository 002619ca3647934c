/*
 * Shows categories in a RecyclerView. Each row shows the category's name and how many posts have
 * that category's id in cat_id, counted by a Realm query every time the row is bound. Tapping a
 * row puts the category and its name into static fields of GlobalDate rather than intent extras,
 * then starts PostsActivity.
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

import io.realm.Realm;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyHolder> {

    View view;
    LayoutInflater layoutInflater;
    private final Context context;
    List<Categroy> categoryList;
    private Activity activity;
    /**
     * The default Realm instance is opened once, when the adapter is built, and every bind queries
     * through it.
     */
    Realm db = Realm.getDefaultInstance();


    public CategoryAdapter(Context context, List<Categroy> categories) {
        this.context = context;
        this.categoryList = categories;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_categroy, null, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder( MyHolder holder, final int position) {
        holder.cateTitleTxt.setText(categoryList.get(position).realmGet$name());
        // Runs a full query on each bind, so scrolling back to a row counts its posts again.
        List<Posts> postList = db.where(Posts.class).equalTo("cat_id",categoryList.get(position).realmGet$id()).findAll();
        // Appending an empty string turns the count into text; passing the int directly would make
        // setText treat it as a string resource id.
        holder.numPostTxt.setText(postList.size()+"");
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {

        TextView cateTitleTxt,numPostTxt;


        public MyHolder(View itemView) {
            super(itemView);
            cateTitleTxt = itemView.findViewById(R.id.cateTitleTxt);
            numPostTxt = itemView.findViewById(R.id.numPostTxt);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it gives the row's current
                    // index rather than the index it had when bound.
                    GlobalDate.Category_Object = categoryList.get(getAdapterPosition());
                    GlobalDate.Cat_Text =  categoryList.get(getAdapterPosition()).realmGet$name();
                    Intent intent = new Intent(v.getContext(), PostsActivity.class);
                    v.getContext().startActivity(intent);
                }
            });

        }

    }
}

/*
 * Shows a mixed list in which each element is either a single Categroy or a List of Categroy
 * objects. getItemViewType picks the row type by checking whether the element is a List.
 * onCreateViewHolder inflates a matching holder for that type, and onBindViewHolder dispatches on
 * the holder's class. Single categories get a title row that opens PostsActivity when tapped.
 * Lists get a nested single-column RecyclerView driven by a fresh CategoryAdapter, which draws
 * those categories with their post counts.
 */
package bradebex.ps.facepostsen;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    List categoriesList;

    /**
     * Row type for an element that is itself a list of categories, shown in a nested RecyclerView.
     */
    private final int VIEW_TYPE_4_ITEM = 0;
    /**
     * Row type for an element that is one Categroy, shown as a plain title row.
     */
    private final int VIEW_TYPE_1_ITEM = 1;


    public CategoryAdapter2(Activity activity, List categoriesList) {
        this.activity = activity;
        this.categoriesList = categoriesList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two constants, which getItemViewType
        // never returns.
        RecyclerView.ViewHolder holder = null;
        View v;
        if (viewType == VIEW_TYPE_1_ITEM) {
            v = LayoutInflater.from(activity).inflate(R.layout.row_categroy, parent, false);
            holder = new Category1ItemHolder(v);
        } else if (viewType == VIEW_TYPE_4_ITEM) {
            v = LayoutInflater.from(activity).inflate(R.layout.row_categroy2, parent, false);
            holder = new Catargory4ItemsHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Category1ItemHolder) {
            Category1ItemHolder viewHolder = (Category1ItemHolder) holder;
            viewHolder.cateTitleTxt.setText( ((Categroy)categoriesList.get(position)).realmGet$name() );

        } else if (holder instanceof Catargory4ItemsHolder) {
            Catargory4ItemsHolder viewHolder = (Catargory4ItemsHolder) holder;
            // A new CategoryAdapter is built on every bind, with an unchecked cast of the element
            // to List<Categroy>.
            viewHolder.rv.setAdapter(new CategoryAdapter(activity, (List<Categroy>) categoriesList.get(position)));

        }
    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for the list [A, [B, C, D, E]], position 0 gets type 1 (single row) and
        // position 1 gets type 0 (nested list).
        if (categoriesList.get(position) instanceof List)
            return VIEW_TYPE_4_ITEM;
        else
            return VIEW_TYPE_1_ITEM;
    }


    class Category1ItemHolder extends RecyclerView.ViewHolder {

        private cTextView cateTitleTxt;

        public Category1ItemHolder(View itemView) {
            super(itemView);
            cateTitleTxt = itemView.findViewById(R.id.cateTitleTxt);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only Category_Object is set here; unlike CategoryAdapter, Cat_Text keeps
                    // whatever value it held before.
                    GlobalDate.Category_Object = (Categroy) categoriesList.get(getAdapterPosition());
                    Intent intent = new Intent(v.getContext(), PostsActivity.class);
                    v.getContext().startActivity(intent);

                }
            });

        }
    }

    class Catargory4ItemsHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv;

        public Catargory4ItemsHolder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            // Turning off nested scrolling lets the outer list handle the scroll, instead of the
            // inner list scrolling on its own.
            rv.setNestedScrollingEnabled(false);

            // A GridLayoutManager with a span count of 1 lays the inner categories out as a single
            // vertical column.
            GridLayoutManager lLayout = new GridLayoutManager(activity, 1);
            lLayout.setOrientation(GridLayoutManager.VERTICAL);
            rv.setLayoutManager(lLayout);
        }
    }

    public CategoryAdapter2 getAdapter() {
        return this;
    }

}

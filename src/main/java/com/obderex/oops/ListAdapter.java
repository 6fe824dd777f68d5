/*
 * Turns the list of List_Item into rows of a single layout, each showing an item's id and topic.
 * getItemViewType returns the same type for every position, so both switches take the listViewType
 * branch. Tapping a row puts its adapter position in a Bundle, gives it to a new OopsData, and
 * swaps that fragment into main_container through MainActivity's fragment manager. The transaction
 * is added to the back stack, so Back returns to the list. The context passed in must therefore be
 * a MainActivity.
 */
package com.obderex.oops;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type. It is a compile-time constant, so it can serve as a case label in the
     * switches.
     */
    private final int listViewType = 0;
    private ArrayList<List_Item> lists;
    private Context context;

    public class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView id, topic;

        public ListViewHolder(View view) {
            super(view);
            id = view.findViewById(R.id.id);
            topic = view.findViewById(R.id.topic);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition gives NO_POSITION while the holder is detached or the
                    // data has changed but not yet been laid out; a click is ignored then.
                    int position=getAdapterPosition();

                    if(position != RecyclerView.NO_POSITION) {


                        OopsData oopsData=new OopsData();
                        Bundle args=new Bundle();
                        // OopsData reads this "Position" key and uses the value as an index into
                        // its page array. It therefore equals the row's index in lists.
                        args.putInt("Position",position);

                        oopsData.setArguments(args);

                        ((MainActivity)context).getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.main_container,oopsData,"Oops")
                                .addToBackStack("Oops")
                                .commit();
                    }
                }
            });

        }
    }

    /**
     * Stores the caller's list reference, so rows follow that list. Changes made to it later need
     * a notify call to be redrawn.
     */
    public ListAdapter(Context c, ArrayList<List_Item> lists) {
        this.context = c;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case listViewType:
                viewHolder = new ListViewHolder(layoutInflater.inflate(R.layout.listi_tem, parent, false));
                break;

            default:
                viewHolder = new ListViewHolder(layoutInflater.inflate(R.layout.listi_tem, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Looks up the item for this row; position is always below getItemCount, which is
        // lists.size().
        List_Item currentObject = lists.get(position);

        switch (holder.getItemViewType()) {
            case listViewType:
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                listViewHolder.id.setText(currentObject.getId());
                listViewHolder.topic.setText(currentObject.getTopic());

                break;

            default:
                Log.d("App name","Expense Manager ");
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public int getItemViewType(int position) {

        return listViewType;

    }
}

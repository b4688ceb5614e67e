/*
 * RecyclerView adapter that lists NewsPaper entries by name, shows a badge when an entry's is_new
 * flag is "Y", and opens the entry's url with ACTION_VIEW when a row is tapped. It keeps the list
 * and the Context it was given, and that Context is what starts the viewing activity.
 */
package telvevo.mizoramlivetv.mizoramlivenews.adapters;

import telvevo.mizoramlivetv.mizoramlivenews.R;
import telvevo.mizoramlivetv.mizoramlivenews.models.NewsPaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterNewsPaper extends RecyclerView.Adapter<AdapterNewsPaper.MyViewHolder> {

    Context ctx;
    List<NewsPaper> newsPapers;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView imgNewsPaper;
        public ImageView imgIsNew;
        public MyViewHolder(View view) {
            super(view);
            imgNewsPaper = view.findViewById(R.id.imgNewsPaper);
            imgIsNew = view.findViewById(R.id.imgIsNew);
        }
    }


    public AdapterNewsPaper(List<NewsPaper> newsPapers,Context ctx) {
        this.newsPapers = newsPapers;
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_newspaper, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Log.d("image", ""+newsPapers.get(position).getName());
        holder.imgNewsPaper.setText(newsPapers.get(position).getName());
        // Every branch sets the badge visibility because holders are recycled; a badge made
        // visible for one row would otherwise stay visible on the next. Null, or any value other
        // than "Y" in any letter case, hides it.
        if(newsPapers.get(position).getIs_new() == null) {
            holder.imgIsNew.setVisibility(View.GONE);
        } else if(newsPapers.get(position).getIs_new().equalsIgnoreCase("Y")) {
            holder.imgIsNew.setVisibility(View.VISIBLE);
        } else {
            holder.imgIsNew.setVisibility(View.GONE);
        }
        // The url is copied into a final local so the click listener opens the address bound at
        // this position; each rebind replaces the listener.
        final String url = newsPapers.get(position).getUrl();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsPapers.size();
    }

}

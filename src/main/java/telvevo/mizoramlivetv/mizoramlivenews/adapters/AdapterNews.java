/*
 * RecyclerView adapter that shows each News item's title and url as text in an item_news row. It
 * keeps a reference to the list it was given, so the row count and contents follow that list
 * whenever the RecyclerView rebinds.
 */
package telvevo.mizoramlivetv.mizoramlivenews.adapters;

import telvevo.mizoramlivetv.mizoramlivenews.R;
import telvevo.mizoramlivetv.mizoramlivenews.models.News;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterNews extends RecyclerView.Adapter<AdapterNews.MyViewHolder> {

    Context ctx;
    List<News> newsList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle,tvUrl;
        /**
         * Views are looked up once per inflated row and reused on every later bind.
         */
        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvUrl = view.findViewById(R.id.tvUrl);
        }
    }


    public AdapterNews(List<News> newsList,Context ctx) {
        this.newsList = newsList;
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position indexes straight into newsList, so the list must not shrink without notifying
        // the adapter.
        holder.tvTitle.setText(newsList.get(position).getTitle());
        holder.tvUrl.setText(newsList.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

}

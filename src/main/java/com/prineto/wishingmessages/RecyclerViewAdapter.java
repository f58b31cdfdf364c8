package com.prineto.wishingmessages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Fills the home grid's cards from MainActivity's three parallel lists. It keeps the lists
 * themselves, so when MainActivity empties and refills them, notifyDataSetChanged shows the new
 * cards.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private ArrayList<String> mNames;
    private ArrayList<String> mImageUrls;
    private ArrayList<String> followurls;
    private Context mContext;

    public RecyclerViewAdapter(Context context, ArrayList<String> names, ArrayList<String> imageUrls, ArrayList<String> followurls) {
        mContext = context;
        mNames = names;
        mImageUrls = imageUrls;
        this.followurls = followurls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Picasso fetches the card's image in the background and sets it once it arrives.
        Picasso.with(mContext).load(mImageUrls.get(position)).into(holder.image);
        holder.imageName.setText(mNames.get(position));
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card opens its follow URL in whichever app handles ACTION_VIEW for it.
                Uri link = Uri.parse(followurls.get(position));
                Intent intent = new Intent(Intent.ACTION_VIEW, link);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView imageName;
        LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            imageName = itemView.findViewById(R.id.image_name);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}

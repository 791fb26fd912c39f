/*
 * RecyclerView adapter showing one header row followed by JSON-backed label and detail rows.
 * getItemViewType gives position 0 type 0 (header) and every other position type 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. The header uses
 * the image and text given to the constructor and asks AdManager to show a native ad inside it,
 * guarded by headerBound so this happens once per adapter. Each item row reads title and desc from
 * the JSONObject at its own position.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.auxiliobrasil.bolsafamilia2023.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;

public final class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	public String headerText;
	public Drawable headerImage;
	/**
	 * Position 0 is taken by the header, so items.get(0) is never shown as a row: with 5 items,
	 * getItemCount returns 5, giving the header plus rows from items 1 to 4.
	 */
	public List<JSONObject> items;
	public Context context;
	public LayoutInflater inflater;
	public boolean headerBound = false;
	
	/**
	 * The list is stored as given, not copied, and context must be an Activity because the header
	 * bind casts it.
	 */
	public InfoAdapter(Context context, ArrayList items, Drawable headerImage, String headerText){
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
		this.headerImage = headerImage;
		this.headerText = headerText;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		View view;
		if (viewType == 0) {
			view = inflater.inflate(R.layout.recyclerview_basic_info_header_section, parent, false);
			return new HeaderHolder(view);
		}
		view = inflater.inflate(R.layout.recyclerview_basic_info_item_section, parent, false);
		return new ItemHolder(view);
	}
	
	@Override
	public int getItemViewType(int position){
		return (position==0) ? 0 : 1;
	}
	
	@Override public final int getItemCount(){
		return items.size();	
	}
	
	@Override public final void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
		if(holder instanceof ItemHolder){			
			ItemHolder i = (ItemHolder)holder;
			try {
				// If either key is missing, JSONException is printed before any setText runs, so
				// neither text of the row is set.
				String title = items.get(position).getString("title");
				String desc = items.get(position).getString("desc");
				i.label.setText(title);
				i.detail.setText(desc);
			} catch(JSONException e){e.printStackTrace();}
		}else if(holder instanceof HeaderHolder){		
			// The header is filled only once
			if(!headerBound){
				HeaderHolder h = (HeaderHolder)holder;
				h.image.setImageDrawable(headerImage);
				h.title.setText(headerText);	
				Activity a = (Activity)context;
				AdManager.showNativeAd(h.itemView, a);
				headerBound = true;
			}
		}
	}

	public final class HeaderHolder extends RecyclerView.ViewHolder {	
		public ImageView image;	
		public TextView title;
		
		public HeaderHolder(View v){
			super(v);
			image = v.findViewById(R.id.imageView);
			title = v.findViewById(R.id.textViewTitle);
		}
	}
	public final class ItemHolder extends RecyclerView.ViewHolder {	
		public TextView label;
		public TextView detail;
		
		public ItemHolder(View v){
			super(v);
			label = v.findViewById(R.id.textViewLabel);
			detail = v.findViewById(R.id.textViewDetail);
		}
	}
}

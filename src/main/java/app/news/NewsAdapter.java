/*
 * RecyclerView adapter for a news list where each row comes from a JSONObject with msg, date and
 * src fields. onBindViewHolder shows the date and a preview of the message and attaches a native
 * ad to rows whose position is a multiple of 3. It also sets a NewsClickListener carrying the full
 * message and starts an AdManager.ImageLoadTask on the src value for the row image. The context
 * must be a MainActivity, since the ad path and the click listener both cast it.
 */
package app.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.example.myapplication.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;

public final class NewsAdapter extends RecyclerView.Adapter{
	public List<JSONObject> items;
	public Context context;
	public LayoutInflater inflater;
	
	public NewsAdapter(FragmentActivity context, ArrayList items){
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
	}
	
	@Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		View holder;
		holder = inflater.inflate(R.layout.recyclerview_news_item_section, parent, false);
		return new NewsHolder(holder);
	}
	
	@Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
		NewsHolder s = (NewsHolder)holder;			
        String title;
		try {
			title = items.get(position).getString("msg");
			// The preview keeps at most 200 characters and always appends an ellipsis: a
			// 50-character message shows all 50 plus "...", a 300-character one shows its first
			// 200 plus "...".
			String partial = title.substring(0, Math.min(200, title.length())) + "...";
			String date = items.get(position).getString("date");
			String source = items.get(position).getString("src");
			
			s.date.setText(date);
			s.text.setText(partial);
			// A native ad goes on every third item
			if(position%3 == 0){
				// Positions 0, 3, 6 and so on reach this cast, which needs the FragmentActivity
				// passed in to be a MainActivity.
				MainActivity a = (MainActivity)context;
				AdManager.showNativeAd(s.itemView, a);
			}
			s.itemView.setOnClickListener(new NewsClickListener (this, title, date, source)); 
			// The src string is the image task's input, while the click listener keeps the full,
			// untrimmed message.
			new AdManager.ImageLoadTask(s.image).execute(source);
        } catch (JSONException e) {
            // Binding stops at the first missing field, so the later texts, the ad, the listener
            // and the image are all skipped for that row.
            e.printStackTrace();
        }
    }
		
	@Override public final int getItemCount(){
		return items.size();	
	}
	
	public final class NewsHolder extends RecyclerView.ViewHolder {	
		public TextView date;
		public TextView text;
		public ImageView image;
		
		public NewsHolder(View view){
			super(view);
			date = view.findViewById(R.id.textViewDate);
			text = view.findViewById(R.id.textView);
			image = view.findViewById(R.id.imageView);
		}
	}
}

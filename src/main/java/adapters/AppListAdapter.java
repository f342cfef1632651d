/*
 * Binds each trending app's title and icon from the shared ads config into a row. A tap sends the
 * user to the store, trying the web store URL first and the market: scheme only if no app can open
 * that.
 */
package adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import app.adsloader.AdsConfig;
import app.adsmodel.TrendingApp;

// The config's trending apps, one row each; a tap opens the app's store page.
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    private final Context context;

    public AppListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ads_app_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The config list is read on every bind, as getItemCount also does, so rows follow
        // whatever AdsConfig.getConfig() returns at that moment. If that list changes, this
        // adapter must be notified so that position stays in range.
        TrendingApp app = AdsConfig.getConfig().trendingApps.get(position);
        holder.name.setText(app.title);
        // The icon URL is the base URL with the app's icon path appended directly, e.g. a base
        // ending in "/icons/" plus "chat.png". Glide loads it asynchronously into the row's
        // ImageView.
        Glide.with(context).load(AdsConstantClass.adsIconBaseUrl + app.iconPath).into(holder.icon);
        holder.itemView.setOnClickListener(view -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName)));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return AdsConfig.getConfig().trendingApps.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_app_icon);
            name = view.findViewById(R.id.tv_app_name);
        }
    }
}

/*
 * Shows MenuEntry items as rows with an icon, title, subtitle and a status text tinted by the
 * entry's type, and opens a screen when a row is tapped. onCreateViewHolder inflates a row, and
 * MenuViewHolder caches its views. onBindViewHolder fills those views and installs two click
 * listeners that both call openMenuItem. openMenuItem uses the same type value to pick the target
 * activity, starts it from the stored Context and finishes that Context as an Activity.
 */
package app.repair.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.appmanager.ui.AppManagerActivity;
import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.MenuEntry;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor. It may be null, in which case getItemCount reports
     * 0.
     */
    public final List<Object> items;
    public final Context context;
    /**
     * Set when a navigation starts and never cleared in this class, so after the first navigating
     * tap every later tap is ignored.
     */
    public boolean isNavigating = false;

    public MenuAdapter(Context context,ArrayList menuData) {
        this.items = menuData;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        // Every entry must be a MenuEntry, or this cast throws ClassCastException.
        MenuEntry item = (MenuEntry) items.get(position);

        menuViewHolder.icon.setImageDrawable(context.getDrawable(item.iconRes));
        menuViewHolder.titleView.setText(item.title);
        menuViewHolder.subtitleView.setText(item.subtitle);

        String title = item.status;
        TextView textView = menuViewHolder.statusView;
        textView.setText(title);
        // Types 1 to 5 each select a color. Any other type leaves the status view's current color,
        // which on a recycled view may be the one set for an earlier row.
        if (item.type == 1) {
            textView.setTextColor(context.getColor(2131099690));
        } else if (item.type == 2) {
            textView.setTextColor(context.getColor(2131099711));
        } else if (item.type == 3) {
            textView.setTextColor(context.getColor(2131099686));
        } else if (item.type == 4) {
            textView.setTextColor(context.getColor(2131099759));
        } else if (item.type == 5) {
            textView.setTextColor(context.getColor(2131100500));
        }

        // The action area and the whole row both open the same entry, captured at bind time.
        menuViewHolder.actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuItem(item);
            }
        });
        menuViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuItem(item);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new MenuViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(2131558549, parent, false)
        );
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView statusView;
        public final RelativeLayout rootLayout;
        public final LinearLayout actionLayout;

        /**
         * Looks each view up once per holder, so rebinding a recycled row needs no further
         * findViewById calls.
         */
        public MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.menu_icon);
            titleView = itemView.findViewById(R.id.menu_title);
            subtitleView = itemView.findViewById(R.id.menu_subtitle);
            statusView = itemView.findViewById(R.id.menu_status);
            rootLayout = itemView.findViewById(R.id.root_layout);
            actionLayout = itemView.findViewById(R.id.actionLayout);
        }
    }

    public void openMenuItem(MenuEntry item) {
        // Types 1 to 4 map to four activities, while type 5 and any other type do nothing here.
        // For example, type 2 with isNavigating false starts RepairActivity, finishes the current
        // activity and sets the flag, so a second quick tap does nothing.
        if (item.type == 1) {
            if (!isNavigating) {
                isNavigating = true;
                // Casting context to Activity for finish() throws ClassCastException if the
                // adapter was built with a Context that is not an Activity.
                context.startActivity(new Intent(context, AppManagerActivity.class));
                ((Activity) context).finish();
            }
        } else if (item.type == 2) {
            if (!isNavigating) {
                isNavigating = true;
                context.startActivity(new Intent(context, RepairActivity.class));
                ((Activity) context).finish();
            }
        } else if (item.type == 3) {
            if (!isNavigating) {
                isNavigating = true;
                context.startActivity(new Intent(context, InfoMobile.class));
                ((Activity) context).finish();
            }
        } else if (item.type == 4) {
            if (!isNavigating) {
                isNavigating = true;
                context.startActivity(new Intent(context, SpeedTestActivity.class));
                ((Activity) context).finish();
            }
        }
    }
}

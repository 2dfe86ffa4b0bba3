// Stand-in for the Wear support library's WearableListView, which no registry reached here serves.
// A scrolling vertical list: one row per adapter item, made by the Adapter's onCreateViewHolder and
// onBindViewHolder. A tap on a row calls the ClickListener's onClick with that row's ViewHolder; a
// tap on the empty area above the first row, which the widget leaves so that the first row sits
// near the middle, calls onTopEmptyRegionClick; scrolling reports the offset to each
// OnScrollListener. Only the members that the app calls.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class WearableListView extends ScrollView {

    public abstract static class Adapter {
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;
        private int mPosition;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getLayoutPosition() {
            return mPosition;
        }
    }

    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        void onTopEmptyRegionClick();
    }

    public interface OnScrollListener {
        void onScroll(int scroll);

        void onAbsoluteScrollChange(int scroll);

        void onScrollStateChanged(int newState);

        void onCentralPositionChanged(int centralPosition);
    }

    private final LinearLayout mRows;
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private ClickListener mClickListener;

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        // Taps that no row takes land on the empty area above the first row.
        mRows.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onTopEmptyRegionClick();
                }
            }
        });
        addView(mRows);
    }

    public void setAdapter(Adapter adapter) {
        mRows.removeAllViews();
        // Every row is created and bound at once in this stub, unlike the real list, a
        // RecyclerView that binds only the rows near the screen.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            final ViewHolder holder = adapter.onCreateViewHolder(mRows, 0);
            holder.mPosition = position;
            adapter.onBindViewHolder(holder, position);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onClick(holder);
                    }
                }
            });
            mRows.addView(holder.itemView);
        }
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mRows.setPadding(0, height / 3, 0, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : mScrollListeners) {
            listener.onScroll(t - oldt);
            listener.onAbsoluteScrollChange(t);
        }
    }
}

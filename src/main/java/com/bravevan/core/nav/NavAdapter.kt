/*
 * Shows a two-level navigation menu in a RecyclerView: top-level rows are primary items,
 * separators or expandable groups, and each expandable row hosts a nested NavAdapter over its
 * sub-items. The item's class picks a layout id, which is also the view type and selects the view
 * holder. Clicks go to one Boolean listener, and a true result moves the selected flag after
 * clearing it across the whole tree. Nested adapters reach back into the outer list through
 * parentData and parentPosition. onAttachedToRecyclerView must run before views are created or row
 * heights are computed.
 */
package com.bravevan.core.nav

import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.bravevan.core.R
import com.bravevan.core.databinding.RowNavExpandableBinding
import com.bravevan.core.databinding.RowNavPrimaryBinding
import com.bravevan.core.databinding.RowNavSecondaryBinding
import com.bravevan.data.restructure.ui.nav.NavExpandable
import com.bravevan.data.restructure.ui.nav.NavItem
import com.bravevan.data.restructure.ui.nav.NavPrimary
import com.bravevan.data.restructure.ui.nav.NavSecondary
import com.bravevan.data.restructure.ui.nav.NavSeparator

/**
 * Top-level adapters use the defaults; a nested adapter gets the outer data list and the index of
 * its expandable row.
 */
class NavAdapter(
    private val data: MutableList<NavItem>,
    private val parentData: MutableList<NavItem> = mutableListOf(),
    private val parentPosition: Int = -1
) : RecyclerView.Adapter<NavAdapter.NavViewHolder<out NavItem>>() {

    /**
     * Set in onAttachedToRecyclerView; onCreateViewHolder and secondaryItemHeight fail if they run
     * before attachment.
     */
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var resources: Resources

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.resources = recyclerView.resources
        this.layoutInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NavViewHolder<NavItem> {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly.
        val view = layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.row_nav_secondary -> SecondaryViewHolder(
                parentPosition,
                RowNavSecondaryBinding.bind(view)
            )
            R.layout.row_nav_primary -> PrimaryViewHolder(RowNavPrimaryBinding.bind(view))
            R.layout.row_nav_separator -> SeparatorViewHolder(view)
            else -> ExpandableViewHolder(RowNavExpandableBinding.bind(view))
        } as NavViewHolder<NavItem>
    }

    /**
     * Returns a layout id per item class; any other NavItem subtype throws, so the view-type cast
     * in onCreateViewHolder always matches.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {
        is NavSecondary -> R.layout.row_nav_secondary
        is NavPrimary -> R.layout.row_nav_primary
        is NavExpandable -> R.layout.row_nav_expandable
        is NavSeparator -> R.layout.row_nav_separator
        else -> throw RuntimeException(
            "${data[position]::class} should be one of NavExpandable, NavPrimary, NavSecondary"
        )
    }

    override fun onBindViewHolder(
        holder: NavViewHolder<out NavItem>,
        position: Int
    ) {
        holder.bind(position)
    }

    override fun getItemCount() = data.size

    private inner class ExpandableViewHolder(
        private val binding: RowNavExpandableBinding
    ) : NavViewHolder<NavExpandable>(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.item = item
            binding.executePendingBindings()
            // A new nested adapter is built on every bind. toMutableList makes a new list holding
            // the same item objects, so selection flags set through it are visible in subList.
            val adapter = NavAdapter(item.subList.toMutableList(), data, position)
            // Copied at bind time, so a listener set later reaches nested rows only after they are
            // rebound.
            adapter.clickListener = this@NavAdapter.clickListener
            binding.recyclerView.adapter = adapter
            // Applies the stored expanded state without animation, so recycled rows open at the
            // right height.
            if (item.expanded)
                binding.recyclerView.layoutParams.height = secondaryItemHeight(position)
            else
                binding.recyclerView.layoutParams.height = 0
            binding.recyclerView.requestLayout()
            itemView.setOnClickListener {
                // Reads the current adapter position instead of the bind-time one, because rows
                // may have moved; NO_POSITION means the row is being removed or laid out.
                val position = bindingAdapterPosition
                if (position != NO_POSITION) {
                    if (item.expanded)
                        this@NavAdapter
                            .animateHeight(
                                binding.recyclerView,
                                secondaryItemHeight(position),
                                0
                            )
                    else
                        this@NavAdapter
                            .animateHeight(
                                binding.recyclerView,
                                0,
                                secondaryItemHeight(position)
                            )
                    // Flipped after the animation starts, so the direction is chosen from the old
                    // state.
                    item.expanded = !item.expanded
                }
            }
        }

    }

    /**
     * Animates the view's layout height from one pixel value to another over 500 ms, requesting a
     * layout on each frame.
     */
    private fun animateHeight(view: View, from: Int, to: Int) {
        val anim = ValueAnimator.ofInt(from, to)
        anim.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = `val`
            view.requestLayout()
        }
        anim.duration = 500
        anim.start()
    }

    private inner class PrimaryViewHolder(
        private val binding: RowNavPrimaryBinding
    ) : NavViewHolder<NavPrimary>(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.item = item
            binding.executePendingBindings()
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != NO_POSITION) {
                    val item = data[position]
                    // Selection happens only when a listener is set and returns true.
                    if (clickListener?.invoke(item) == true) {
                        selectItem(position)
                    }
                }
            }
        }

        private fun selectItem(clickedPosition: Int) {
            // Clears every flag in the outer list, including nested sub-items, so only the clicked
            // row stays selected.
            unSelectAllIn(this@NavAdapter.data)
            data[clickedPosition].selected = true
        }

        private fun unSelectAllIn(items: List<NavItem>) {
            items.forEach {
                if (it is NavExpandable) {
                    unSelectAllIn(it.subList)
                    it.selected = false
                } else
                    it.selected = false
            }
        }

    }

    private inner class SecondaryViewHolder(
        private val parentPosition: Int,
        private val binding: RowNavSecondaryBinding
    ) : NavViewHolder<NavSecondary>(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.item = item
            binding.executePendingBindings()
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != NO_POSITION) {
                    // Read from the parent expandable's subList, which holds the same objects as
                    // this nested adapter's data.
                    val item = (parentData[parentPosition] as NavExpandable)
                        .subList[position]
                    if (clickListener?.invoke(item) == true)
                        selectItem(position)
                }
            }
        }

        private fun selectItem(clickedPosition: Int) {
            // Clears the whole outer tree, so picking a secondary item also deselects primary rows
            // and items in other groups.
            unSelectAllIn(this@NavAdapter.parentData)
            (parentData[parentPosition] as NavExpandable)
                .subList[clickedPosition]
                .selected = true
        }

        private fun unSelectAllIn(items: List<NavItem>) {
            items.forEach {
                if (it is NavExpandable) {
                    unSelectAllIn(it.subList)
                    it.selected = false
                } else
                    it.selected = false
            }
        }

    }

    private inner class SeparatorViewHolder(
        view: View
    ) : NavViewHolder<NavSeparator>(view) {

        override fun bind(position: Int) {

        }

    }

    abstract inner class NavViewHolder<T : NavItem>(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Unchecked cast; getItemViewType guarantees each holder only sees its own item type.
         */
        fun getItem(position: Int) = data[position] as T

        abstract fun bind(position: Int)

    }

    /**
     * Height is the sub-item count times 50dp in whole pixels: at density 1.5, 50dp becomes 75 px,
     * so 3 sub-items give 225 px.
     */
    private fun secondaryItemHeight(position: Int): Int {
        val expandable = data[position] as NavExpandable
        return expandable.subList
            .size * TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50f,
                resources.displayMetrics
            )
            .toInt()
    }

    /**
     * Flattens one level: each expandable is replaced by its sub-items, so expandables themselves
     * are neither matched nor cleared. An unknown id changes nothing; otherwise every row is
     * rebound, which rebuilds the nested adapters.
     */
    fun selectItem(categoryId: String) {
        val list = data.flatMap {
            if (it is NavExpandable)
                it.subList
            else
                listOf(it)
        }
        val index = list.indexOfFirst { it.id == categoryId }
        if (index != -1) {
            list.forEach { it.selected = false }
            list[index].selected = true
            notifyDataSetChanged()
        }
    }

    /**
     * Searches top-level items only and throws NoSuchElementException if none matches.
     */
    fun getItem(id: String): NavItem = data.first { it.id == id }

    /**
     * Replaces a top-level item with the same id; nested items are not searched and an unknown id
     * is ignored.
     */
    fun updateItem(item: NavItem) {
        val index = data.indexOfFirst { it.id == item.id }
        if (index != -1) {
            data[index] = item
            notifyItemChanged(index)
        }
    }

    fun updateTitle(id: String, title: String) {
        val index = data.indexOfFirst { it.id == id }
        if (index != -1) {
            data[index].title = title
            notifyItemChanged(index)
        }
    }

    /**
     * The listener returns true to accept the click and move the selection to the clicked item.
     */
    fun setOnItemClickListener(clickListener: (NavItem) -> Boolean) {
        this.clickListener = clickListener
    }

    private var clickListener: ((item: NavItem) -> Boolean)? = null

}

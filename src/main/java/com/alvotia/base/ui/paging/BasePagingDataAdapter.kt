/*
 * Paged list adapter that inflates every row from one layout into a holder whose class is found by
 * reflection. Row clicks, long clicks and clicks on registered child ids are forwarded with the
 * holder's binding adapter position.
 */
package com.alvotia.base.ui.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Paged list adapter whose rows are inflated from one layout into BRVAH view holders (plain or
 * data-bound), with item, long and child-view click listeners.
 */
abstract class BasePagingDataAdapter<T : Any, VH : BaseViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    @LayoutRes private val layoutResId: Int
) : PagingDataAdapter<T, VH>(diffCallback) {

    /**
     * The listeners are read when a click happens, so they can be set or replaced after holders
     * exist.
     */
    var mItemClickListener: ((View, Int) -> Unit)? = null
    var mItemLongClickListener: ((View, Int) -> Boolean)? = null
    var mItemChildClickListener: ((View, Int) -> Unit)? = null
    /**
     * The LinkedHashSet drops duplicate ids and keeps their order. Ids are read in
     * onCreateViewHolder, so ids added later do not reach holders that already exist.
     */
    private val childClickViewIds = LinkedHashSet<Int>()

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = createHolder(itemView)
        itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            // -1 means the holder has no adapter position, for example while it is being removed;
            // such clicks are ignored.
            if (position != -1) mItemClickListener?.invoke(v, position)
        }
        itemView.setOnLongClickListener { v ->
            val position = holder.bindingAdapterPosition
            // The long click is consumed only when a listener exists and returns true; otherwise
            // false lets the event pass on.
            position != -1 && mItemLongClickListener?.invoke(v, position) == true
        }
        childClickViewIds.forEach { id ->
            itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != -1) mItemChildClickListener?.invoke(v, position)
            }
        }
        return holder
    }

    /**
     * Makes the holder of the adapter's declared type (BaseViewHolder or one of its subclasses
     * such as BaseDataBindingHolder) for a row view.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createHolder(view: View): VH {
        // Walks up from the runtime class to the superclass that directly parameterizes
        // BasePagingDataAdapter, and takes type argument 1, which is VH. For a generic holder such
        // as BaseDataBindingHolder<ItemBinding>, the raw class is used.
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is java.lang.reflect.ParameterizedType && superType.rawType == BasePagingDataAdapter::class.java) {
                val holderType = superType.actualTypeArguments[1]
                val holderClass = (if (holderType is java.lang.reflect.ParameterizedType) holderType.rawType else holderType) as Class<*>
                // The holder class needs a public constructor taking a View; otherwise
                // getConstructor throws NoSuchMethodException.
                return holderClass.getConstructor(View::class.java).newInstance(view) as VH
            }
            type = type.superclass
        }
        // Reached only when no class in the chain parameterizes BasePagingDataAdapter, as with a
        // raw subclass.
        return BaseViewHolder(view) as VH
    }
}

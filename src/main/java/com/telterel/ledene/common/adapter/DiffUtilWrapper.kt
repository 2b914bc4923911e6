package com.telterel.ledene.common.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * If the objects in a RecyclerView adapter implement equals and hashcode, then you probably
 * don't need to use a wrapper to simplify the calculation of a diff. On the other hand,
 * if you don't implement equals and hashcode, or you need to define a custom means of
 * determining that two objects are the same, you should use a wrapper
 */
open class DiffUtilWrapper<T>(
    val isSameObject: (oldItem: T, newItem: T) -> Boolean = { oldItem: T, newItem: T -> oldItem === newItem },
    val hasSameContent: (oldItem: T, newItem: T) -> Boolean = { oldItem: T, newItem: T -> oldItem == newItem }
) {

    // The diff is computed synchronously. detectMoves defaults to false, so reordered items come
    // out as removals plus insertions.
    fun calculate(oldItems: List<T>, newItems: List<T>, detectMoves: Boolean = false): DiffUtil.DiffResult = DiffUtil.calculateDiff(
        object : DiffUtil.Callback() {

            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = newItems.size

            // With the default isSameObject, identity comparison treats rebuilt but equal items as
            // removed and inserted rather than changed.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    isSameObject(oldItems[oldItemPosition], newItems[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    hasSameContent(oldItems[oldItemPosition], newItems[newItemPosition])
        }, detectMoves)
}

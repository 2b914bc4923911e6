package com.telterel.util.recyclerview

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Emits on [trigger] whenever the list scrolls (or lays out) with its last shown row within
 * [threshold] rows of the end. [release] detaches it and completes the trigger.
 */
class ScrolledToBottomListener(private val recyclerView: RecyclerView, private val threshold: Int) {
    private val subject = PublishSubject.create<Unit>()

    val trigger: Observable<Unit> = subject.hide()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val itemCount = recyclerView.adapter?.itemCount ?: return
            val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)
            val lastPosition = lastChild?.let { recyclerView.getChildAdapterPosition(it) } ?: -1
            if (lastPosition >= itemCount - threshold) {
                subject.onNext(Unit)
            }
        }
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun release() {
        recyclerView.removeOnScrollListener(scrollListener)
        subject.onComplete()
    }
}

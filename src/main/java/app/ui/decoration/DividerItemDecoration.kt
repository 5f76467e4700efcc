/*
 * Draws a divider drawable under each visible row of a RecyclerView, a fixed offset below the row.
 * The drawable is loaded once at construction. onDraw moves it and draws it again for each
 * attached child on every pass, before the items themselves are drawn.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.teltator.security.antivirus.milatro.R

class DividerItemDecoration(context: Context, private val topOffset: Int) : RecyclerView.ItemDecoration() {
    private val divider: Drawable = context.resources.getDrawable(R.drawable.item_divider, null)!!;

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // For example, a child ending at 200 px with topOffset 8 and a 2 px divider gets
            // vertical bounds from 208 to 210.
            val top = child.bottom + topOffset
            val bottom = top + divider.intrinsicHeight

            // Horizontal bounds follow the list's padding and the child's margins.
            divider.setBounds(left + params.leftMargin, top, right - params.rightMargin, bottom)
            divider.draw(c)
        }
    }
}

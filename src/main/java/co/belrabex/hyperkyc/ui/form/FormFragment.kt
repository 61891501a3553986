/*
 * Rebuilds a form's dynamic list from new data. Each data item gets one grid cell, a component
 * built from the list's item generator, its own data and a click handler that makes that item the
 * list's value. The fragment-wide compViews and this list's localCompList both track the generated
 * components. dataList is replaced only after rendering ends, and reloadAllChildren pairs
 * components with data by position.
 */
package co.belrabex.hyperkyc.ui.form

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.nordavex.app.R
import co.belrabex.hyperkyc.data.models.WorkflowModule.Properties.Section.Component.Handler
import co.belrabex.hyperkyc.ui.custom.DynamicListGridLayout
import co.belrabex.hyperkyc.utils.extensions.Margin
import co.belrabex.hyperkyc.utils.extensions.getDp
import co.belrabex.hyperkyc.utils.extensions.onDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormFragment : Fragment() {
    private inner class DynamicList {
        fun setData(updatedDataList: List<Any?>) {
            // Drops the fragment's entries for previously generated cells so they do not pile up
            // across reloads.
            compViews.removeAll { it.component.id == component.itemsGenerator?.id }
            localCompList.clear()
            lifecycleScope.launch {
                renderCells(this@FormFragment, updatedDataList)
            }.invokeOnCompletion {
                // Runs only after every child cell job finishes, or on cancellation or failure, so
                // until then dataList still holds the old items.
                dataList = updatedDataList
            }
        }

        private fun setItemGeneratorClickHandler(itemGeneratorCompView: CompView<*, *>, cellData: Any?) {
            fun updateComponentValue(cellData: Any?) {
                value = cellData
            }

            // Each closure captures its own cell's item, so tapping cell 2 sets value to
            // updatedDataList[2].
            itemGeneratorCompView.updateComponent(Handler.ClickProperties(
                onClick = { updateComponentValue(cellData) }
            ))
        }

        private suspend fun CoroutineScope.renderCells(
            formFragment: FormFragment,
            updatedDataList: List<Any?>
        ) {
            for (i in updatedDataList.indices) {
                // With 7 or more items each job is joined before the next launches; with 6 or
                // fewer all are launched without waiting.
                launch(Dispatchers.Main) {
                    val cellView =
                        (view as DynamicListGridLayout).addCell(i)
                    val component = formFragment.createComponent(
                        cellView,
                        this@DynamicList.component.itemsGenerator!!
                    )
                    this@DynamicList.localCompList.add(component)
                    formFragment.compViews.add(component)
                    val cell = updatedDataList[i]
                    // A render failure is swallowed, so the cell still gets its data and click
                    // handler.
                    runCatching { component.render(Margin(top = 6.getDp(), bottom = 6.getDp())) }
                    // A container's subcomponents are built inside its LinearLayout and attached
                    // as its children.
                    if (component is Container) {
                        component.component.subComponents?.let { components ->
                            val compViews =
                                formFragment.createComponents(component.view as LinearLayout, components)
                            formFragment.renderAll(compViews, Margin(bottom = 12.getDp()))
                            component.setChildCompViews(compViews)
                        }
                    }
                    reloadComp(component, cell)
                    setItemGeneratorClickHandler(component, cell)
                }.let { job ->
                    // Large lists are rendered one cell at a time
                    if (updatedDataList.size > 6) job.join()
                }
            }
        }

        fun reloadAllChildren() {
            lifecycleScope.launch {
                onDefault {
                    // zip stops at the shorter list, so 3 components and 5 items reload only 3.
                    localCompList.zip(dataList).forEach { (compView, cell) ->
                        reloadComp(compView, cell)
                    }
                }
            }
        }
    }

    private class DynamicListV2 {
        object LoadDataItemLayout: (Int) -> Int {
            /**
             * Every position maps to the same row layout.
             */
            override fun invoke(position: Int): Int {
                return R.layout.hk_rv_item_form_list
            }
        }
    }
}

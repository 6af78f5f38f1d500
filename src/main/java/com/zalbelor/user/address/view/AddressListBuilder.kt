/*
 * Builds the address list inside a lazy list, in one of two modes. In select mode, tapping a row
 * adds or removes that address's id in the shared selectedIds list and keeps allSelected in step.
 * Outside select mode, a tap is passed to the actions callbacks and an add button follows the
 * rows. The builder only reads addresses and selectMode, and it writes selectedIds and
 * allSelected.
 */
package com.zalbelor.user.address.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.user.address.fragment.AddressManagerFragment
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary

/**
 * An instance is a function of LazyListScope, so it can be handed to a lazy list as its content
 * block, and each run emits rows from the current state values.
 */
internal class AddressListBuilder(
    private val addresses: State<List<AddressBean>?>,
    private val selectMode: MutableState<Boolean>,
    private val selectedIds: SnapshotStateList<Int>,
    private val actions: AddressManagerFragment.AddressActions?,
    private val allSelected: MutableState<Boolean>
    ) :(LazyListScope)->Unit{


    override fun invoke(viewBuilder: LazyListScope) {
        // A null list emits no rows, but the add button below still appears outside select mode.
        addresses.value?.let { addressList ->
            viewBuilder.items(addressList.size) { index ->
                val address = addressList[index] // 当前项
                // These values are read during item composition, so a change of mode or of
                // selectedIds recomposes the row with new flags.
                val selectState = selectMode.value
                val selectedState = selectedIds.contains(address.id)

                // 为当前项创建回调
                val onEdit = remember(actions) {
                    { addr: AddressBean ->
                        actions?.navigateToEdit(addr)
                        Unit // 返回空值，表示不需要返回任何内容
                    }
                }
                AddressItem(
                    addressBean = address,
                    isDel = selectState,
                    isSelected = selectedState,
                    onEditClick = onEdit,
                    onAddressClick = { addres ->
                        if (selectMode.value) {
                            // 选择模式下的处理
                            if (selectedIds.contains(addres.id)) {
                                selectedIds.remove(addres.id)
                                // Removing any id means that not every address is selected any
                                // more.
                                allSelected.value = false
                            } else {
                                selectedIds.add(addres.id)
                                // 检查是否是全部选中状态
                                val allSelectedNow = addressList.all { selectedIds.contains(it.id) }
                                // Checked against the whole list: with three addresses and two
                                // already chosen, adding the third sets allSelected to true.
                                allSelected.value = allSelectedNow
                            }
                        } else {
                            // 非选择模式下直接调用action
                            actions?.onAddressClick(addres)
                        }
                    },
                )
            }

        }
        // The add button is left out while select mode is on, and switching modes recomposes the
        // list to add or remove it.
        if (!selectMode.value) {
            viewBuilder.item(){
                Text(
                    "新增地址",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp)
                        .padding(horizontal = 25.dp)
                        .background(
                            Brush.horizontalGradient(arrayListOf(onPrimary, onSecondary)),
                            shape = RoundedCornerShape(30.dp)
                        )
                        .composed {
                            // 节流点击：800ms 内只响应一次
                            val isLimit = true
                            val time = 800
                            // Remembered inside composed, so the last accepted click time survives
                            // recomposition, and its starting value of 0 lets the first tap
                            // through.
                            var lastClickTime by remember { mutableStateOf(0L) }
                            // Used with a null indication, so taps show no ripple.
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = true,
                                onClickLabel = null,
                                role = null,
                            ) {
                                if (isLimit) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // A tap passes only when at least 800 ms have gone by since
                                    // the last accepted one. If a tap was accepted at 10,000, a
                                    // tap at 10,500 gives 9,700, which is below 10,000, so it is
                                    // dropped. A tap at 10,800 gives 10,000 and passes.
                                    if (currentTimeMillis - time >= lastClickTime) {
                                        actions?.navigateToAdd()
                                        // Updated only on accepted taps, so dropped taps do not
                                        // push the window forward.
                                        lastClickTime = currentTimeMillis
                                    }
                                } else {
                                    actions?.navigateToAdd()
                                }
                            }
                        }
                        .padding(vertical = 12.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }

        }
    }


}

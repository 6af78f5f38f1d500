/*
 * Shows a swipeable pager with one MyFragment per entry in a fixed list of five TopImageBean
 * values. onCreate inflates the layout, sets it as the content view and gives the pager an adapter
 * that builds each page from the bean at its position.
 */
package com.zalbelor.goods

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalbelor.goods.bean.TopImageBean
import com.zalbelor.goods.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    val adapter: ViewAdapter by lazy { ViewAdapter() }
    /**
     * Five beans with empty strings whose types alternate: positions 0, 2 and 4 are type 0, and
     * positions 1 and 3 are type 1.
     */
    val data: ArrayList<TopImageBean> by lazy {
        arrayListOf(
            TopImageBean("", "", 0),
            TopImageBean("", "", 1),
            TopImageBean("", "", 0),
            TopImageBean("", "", 1),
            TopImageBean("", "", 0),
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(
            layoutInflater,
            R.layout.activity_main,
            null,
            false
        )
        setContentView(binding.root)
        // The adapter is bound to this activity, so the pages' fragments follow the activity's
        // lifecycle.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return data[position].let {
                    MyFragment.newInstance(it)
                }
            }

            // The count equals data.size, so createFragment only gets positions 0 to 4.
            override fun getItemCount(): Int {
                return data.size
            }

        }
    }
}

/*
 * Shows a family's level screen with three linked parts: a ViewPager2 with a badge page for every
 * sub-level of every level, a TabLayout with one tab per level, and a RecyclerView with the
 * details of the chosen sub-level. initViews sets up the back button and the list, then asks the
 * view model for the levels. When mLevelLive fires, initLevelPage builds the pager from
 * mViewModel.config and connects the pager, the tabs and the arrow buttons. rangeList is filled
 * there and read by both the page and tab callbacks, so each can follow the other. setupInfo
 * pushes the chosen item into the adapter and the view model's observable fields.
 */
package com.quaberex.module.family.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyLevelInfoBean
import com.quaberex.module.family.bean.FamilyLevelItem
import com.quaberex.module.family.databinding.ActivityFamilyLevelInfoBinding
import com.quaberex.module.family.utils.FamilyConst
import com.quaberex.module.family.utils.types.FamilyLevel
import com.quaberex.module.family.utils.types.levelValue
import com.quaberex.module.family.view.adapter.FamilyLevelAdapter
import com.quaberex.module.family.view.adapter.LevelBadgeCoverTransformerAdapter
import com.quaberex.module.family.viewmodel.FamilyLevelViewmodel
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.weight.ScaleViewPager2Transformer
import java.lang.reflect.Proxy

class FamilyLevelActivity : BaseActivity2<ActivityFamilyLevelInfoBinding>() {

    private val mViewModel by viewModels<FamilyLevelViewmodel>()

    private val mAdapter = FamilyLevelAdapter()

    /**
     * Starts with 0, and initLevelPage appends running page counts. Entry i is the first pager
     * index of level tab i, and entry i+1 is where that level ends.
     */
    private val rangeList = mutableListOf(0)

    override fun getContentLayoutResId(): Int = R.layout.activity_family_level_info

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        observeLiveData()

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        mBinding.tbRanking.leftView.apply {
            isEnabled = true
            isClickable = true
            setOnClickListener { onBackPressed() }
        }

        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.updatePadding(bottom = BaseModuleConst.getNavigationBarHeight() * 4)
        // Results arrive through mLevelLive, whose observer is registered earlier in
        // observeLiveData.
        mViewModel.getAllLevel(stringExtra("familyId"))
    }

    private fun observeLiveData() {
        mViewModel.mLevelLive.observe(this) {
            initLevelPage()
            // Opens on the family's own level.
            mBinding.root.postDelayed({
                // After 300 ms, shows the first sub-level of the family's level and selects its
                // tab; levelValue 1 maps to tab 0. Selecting the tab runs onTabSelected, which
                // moves the pager to that level's first page.
                val levelInfo = getLevelFirstItem(mViewModel.familyLevel)
                levelInfo?.let { setupInfo(it) }
                mBinding.idTabLayout.getTabAt(mViewModel.familyLevel.levelValue - 1)?.select()
            }, 300)
        }
    }

    private fun initLevelPage() {
        // ViewPager2's first child is its internal RecyclerView. Padding of a quarter of the
        // screen width on each side, with clipToPadding off, lets neighbouring pages show at the
        // edges; a 1080 px screen gives 270 px per side.
        val recyclerView = mBinding.idViewPager.getChildAt(0) as RecyclerView
        val padding = getScreenWidth(this) / 4
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false

        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(ScaleViewPager2Transformer())
        }
        mBinding.idViewPager.setPageTransformer(compositePageTransformer)
        mBinding.idViewPager.offscreenPageLimit = 2  // 保持页面加载

        // Badge pages of all levels in order; rangeList keeps the first page index of each level
        val data = ArrayList<Pair<String, String>>()
        var valueProgress = 0
        // Levels are sorted by levelValue so tab order matches pager order. For example, 3, 2 and
        // 4 sub-levels give 9 pairs and rangeList [0, 3, 5, 9].
        mViewModel.config.sortedBy { it.familyLevel.levelValue }.forEach { level ->
            data.addAll(level.levelInfoList.map { info -> info.badgeCover to info.levelKey })
            valueProgress = data.size
            rangeList.add(valueProgress)
        }
        mBinding.idViewPager.adapter = LevelBadgeCoverTransformerAdapter(data)
        mBinding.idViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab triggers onTabSelected. There the tab position already equals
                // getViewPagerItem(), so the pager is not pulled back to the level's first page.
                val index = getViewPagerItem(position)
                mBinding.idTabLayout.getTabAt(index)?.select()

                // Runs after the tab select, which has already shown the level's first item. This
                // call replaces it with the exact sub-level of the page, found within the
                // now-selected tab's level.
                val levelInfo = getLevelInfo(position)
                setupInfo(levelInfo)
                // The left arrow is hidden on the first page and the right arrow on the last page.
                if (position == 0) {
                    mBinding.ivFamilyLeft.visibility = View.GONE
                } else {
                    mBinding.ivFamilyLeft.visibility = View.VISIBLE
                }

                if (position == data.size - 1) {
                    mBinding.ivFamilyRight.visibility = View.GONE
                } else {
                    mBinding.ivFamilyRight.visibility = View.VISIBLE
                }
            }
        })
        mBinding.idTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener by noOpDelegate() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    val levelInfo = getLevelFirstItem(getLevelByPosition(position))
                    levelInfo?.let { setupInfo(it) }
                    // The pager only moves when the tab was chosen directly and the current page
                    // lies in another level. It then jumps to that level's first page.
                    if (position != getViewPagerItem()) {
                        mBinding.idViewPager.setCurrentItem(rangeList[position], true)
                    }
                    mViewModel.loadLevelStyle(position)
                }
            }
        })

        mBinding.ivFamilyLeft.setOnClickListener {
            if (mBinding.idViewPager.currentItem > 0) {
                mBinding.idViewPager.setCurrentItem(mBinding.idViewPager.currentItem - 1, true)
            }
        }

        mBinding.ivFamilyRight.setOnClickListener {
            if (mBinding.idViewPager.currentItem < data.size - 1) {
                mBinding.idViewPager.setCurrentItem(mBinding.idViewPager.currentItem + 1, true)
            }
        }
    }

    private fun getLevelByPosition(position: Int): FamilyLevel {
        // Tab position 0 maps to the level with value 1.
        return FamilyLevel.valueOf(position + 1)
    }

    private fun setupInfo(entity: FamilyLevelItem?) {
        // A null item, such as a level with no sub-levels or a failed lookup, leaves the current
        // display unchanged.
        entity ?: return
        mAdapter.setNewData(entity)
        mViewModel.currentLevelIcon.set(FamilyConst.getLevelIcon(entity.levelKey))
        mViewModel.nextLevelIcon.set(FamilyConst.getNextLevelIcon(entity.levelKey))
        mViewModel.levelExp.set(entity.levelExp)
    }

    // Maps a pager position to the tab index of the level it belongs to
    private fun getViewPagerItem(position: Int = mBinding.idViewPager.currentItem): Int {

        // Reads rangeList[1] to rangeList[4], so it needs at least four levels in config. With [0,
        // 3, 5, 9, …], position 4 falls in 3..<5 and returns 1. Any position at or past
        // rangeList[4] returns 4.
        if (position in 0..<rangeList[1]) {
            return 0
        }
        if (position in rangeList[1]..<rangeList[2]) {
            return 1
        }
        if (position in rangeList[2]..<rangeList[3]) {
            return 2
        }
        if (position in rangeList[3]..<rangeList[4]) {
            return 3
        }
        return 4
    }

    private fun getLevelFirstItem(level: FamilyLevel): FamilyLevelItem? {
        // Returns null when the level is missing from config or has an empty levelInfoList.
        return mViewModel.config.find { it.familyLevel == level }?.levelInfoList?.firstOrNull()
    }

    private fun getLevelInfo(position: Int): FamilyLevelItem? {
        val adapter = mBinding.idViewPager.adapter as? LevelBadgeCoverTransformerAdapter
        val data = adapter?.data
        // getOrNull returns null for an out-of-range position, and the lookup then finds nothing.
        val pair = data?.getOrNull(position)
        val levelKey = pair?.second
        val familyConfig =
            mViewModel.config.find { it.familyLevel == (FamilyLevel.valueOf(mBinding.idTabLayout.selectedTabPosition + 1)) }
        val levelInfoList = familyConfig?.levelInfoList ?: return null
        return levelInfoList.find { it.levelKey == levelKey }
    }
}

// Proxy implementation of an interface whose methods do nothing
private inline fun <reified T : Any> noOpDelegate(): T {
    // T is reified, so T::class.java is the interface itself, and the proxy implements only that
    // interface. Each call on the proxy does nothing, so only the methods overridden on the
    // delegating object do any work. This fits listener interfaces whose methods return void.
    val javaClass = T::class.java
    return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(javaClass)) { _, _, _ -> } as T
}

/*
 * Builds the rows for the speed-up result screen from scan results grouped by ScanningResultType,
 * and keeps item and group check flags in step as the user toggles rows. setView must be called
 * first, because every build pushes its results to the lateinit view. buildJunkResultModel copies
 * each group into junkTitleMap, then trims or pads that group's children to appSize in
 * junkContentMap. It then sets the APK_JUNK group flags and reports the checked and total sizes.
 * updateJunkContentCheckState later flips one item, recounts its group's flags and pushes a
 * rebuilt list.
 */
package com.evviza.geek.libclean.ui.onekeyspeed.presenter

import com.evviza.geek.libclean.bean.FirstJunkInfo
import com.evviza.geek.libclean.bean.JunkGroup
import com.evviza.geek.libclean.bean.JunkResultWrapper
import com.evviza.geek.libclean.bean.ScanningResultType
import com.evviza.geek.libclean.ui.onekeyspeed.activity.SpeedUpResultActivity
import com.evviza.geek.libclean.utils.AndroidUtil
import com.evviza.geek.libclean.utils.CleanUtil
import com.evviza.geek.libclean.utils.CollectionUtils
import com.evviza.geek.libclean.utils.ContextUtils
import com.evviza.geek.libclean.utils.FileUtils

class SpeedUpResultPresenter {
    /**
     * Read by the build and size methods, so any of them running before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: SpeedUpResultActivity
    // 垃圾分组标题
    private val junkTitleMap: LinkedHashMap<ScanningResultType, JunkGroup> = LinkedHashMap()
    // 垃圾分组内容
    private val junkContentMap: LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> = LinkedHashMap()

    fun setView(mView: SpeedUpResultActivity) {
        this.mView = mView
    }

    /**
     * Split must run first because the two later steps read only the maps it fills.
     */
    fun buildJunkResultModel(scanningResultMap: LinkedHashMap<ScanningResultType, JunkGroup>, appSize: Int) {
        splitJunkGroup(scanningResultMap, appSize)
        initBuildJunkDataModel()
        calJunkTotalSize()
    }

    private fun splitJunkGroup(scanningResultMap: LinkedHashMap<ScanningResultType, JunkGroup>?, appSize: Int) {
        // A null or empty input leaves both maps unchanged, so the previous results are built
        // again.
        if (scanningResultMap != null && scanningResultMap.size > 0) {
            junkTitleMap.clear()
            junkContentMap.clear()
            for ((key, value) in scanningResultMap) {
                junkTitleMap[key] = value
                val userAppInfos = ArrayList<FirstJunkInfo>()
                for (junkInfo in value.mChildren) {
                    // Only entries that FileUtils.isSystemApK rejects are kept here.
                    if (!FileUtils.isSystemApK(junkInfo.appPackageName)) {
                        userAppInfos.add(junkInfo)
                    }
                }
                val junkContents = ArrayList<FirstJunkInfo>()
                // With appSize 5, a group with 7 non-system entries keeps its first 5 and leaves
                // their flags alone. A group with 3 keeps all 3 and asks for 2 installed apps.
                // With appSize 0 every group ends up empty.
                if (userAppInfos.size >= appSize) {
                    for (i in 0 until appSize) {
                        junkContents.add(userAppInfos.get(i))
                    }
                } else {
                    // Fill up with installed apps and check all entries
                    junkContents.addAll(userAppInfos)
                    val userApps =
                        AndroidUtil.getUserInstalledApps(ContextUtils.getApplication(), appSize - userAppInfos.size)
                    junkContents.addAll(userApps)
                    // Marks every entry in a padded group as checked, including the ones that came
                    // from the scan.
                    for (junkContent in junkContents) {
                        junkContent.isAllchecked = true
                    }
                }
                junkContentMap[key] = junkContents
            }
        }
    }

    private fun initBuildJunkDataModel() {
        // Only the APK_JUNK group gets its header flags derived here; other groups keep whatever
        // flags the scan set.
        val junkChildren = junkContentMap[ScanningResultType.APK_JUNK]
        if (!CollectionUtils.isEmpty(junkChildren)) {
            var count = 0
            for (junkContent in junkChildren!!) {
                if (junkContent.isAllchecked) {
                    count++
                }
            }
            val junkGroup = junkTitleMap[ScanningResultType.APK_JUNK]
            if (junkGroup != null) {
                // Each count gives these results: 2 of 3 checked sets isCheckPart true and
                // isChecked false, 3 of 3 sets false and true, and 0 sets both false.
                junkGroup.isCheckPart = count != 0 && count != junkChildren.size
                junkGroup.isChecked = if (count != 0) count == junkChildren.size else false
                junkTitleMap[ScanningResultType.APK_JUNK] = junkGroup
            }
        }
        mView.setInitSubmitResult(buildJunkDataModel())
    }

    private fun buildJunkDataModel(): List<JunkResultWrapper> {
        val junkResultList: MutableList<JunkResultWrapper> = ArrayList()
        for ((key, junkGroup) in junkTitleMap) {
            val junkContents = junkContentMap[key]
            if (junkContents != null && junkContents.size > 0) {
                // Collapsed groups add no rows and no header rows are ever added, so the list
                // holds only type-2 item rows.
                if (junkGroup.isExpand) {
                    for (junkContent in junkContents) {
                        junkResultList.add(JunkResultWrapper(2, key, junkContent))
                    }
                }
            }
        }
        // Every build also pushes the checked size, so both the initial build and
        // refreshResultModel update that figure.
        mView.setCheckedJunkResult(CleanUtil.formatShortFileSize(getCheckedJunkSize()).resultSize)
        return junkResultList
    }

    private fun calJunkTotalSize() {
        var totalJunk: Long = 0
        for ((_, value) in junkTitleMap) {
            // Sums the groups' own mSize values, so entries that splitJunkGroup trimmed away still
            // count toward the total.
            totalJunk += value.mSize
        }
        val resultSize = CleanUtil.formatShortFileSize(totalJunk)
        mView.setJunkTotalResultSize(
            resultSize.totalSize, resultSize.unit,
            resultSize.number
        )
    }

    /**
     * 获得选中垃圾文件的大小
     */
    private fun getCheckedJunkSize(): Long {
        var checkedTotalJunk: Long = 0
        for ((_, junkChildren) in junkContentMap) {
            if (!CollectionUtils.isEmpty(junkChildren)) {
                for (junkChild in junkChildren) {
                    // A fully checked item counts its whole totalSize. Otherwise a three-level
                    // item counts its careful part if that is checked, else its uncareful part,
                    // never both.
                    checkedTotalJunk += if (junkChild.isAllchecked) {
                        junkChild.totalSize
                    } else if (junkChild.isIsthreeLevel && junkChild.isCarefulIsChecked) {
                        junkChild.careFulSize
                    } else if (junkChild.isIsthreeLevel && junkChild.isUncarefulIsChecked) {
                        junkChild.uncarefulSize
                    } else {
                        0
                    }
                }
            }
        }
        return checkedTotalJunk
    }

    fun updateJunkContentCheckState(wrapper: JunkResultWrapper) {
        val junkContents =
            junkContentMap[wrapper.scanningResultType]
        if (!CollectionUtils.isEmpty(junkContents)) {
            var count = 0
            for (junkContent in junkContents!!) {
                // Matches by equals, so every entry equal to the tapped one is toggled.
                if (junkContent == wrapper.firstJunkInfo) {
                    if (junkContent.isIsthreeLevel) {
                        // When both parts have size, a fully checked item is cleared and a
                        // half-checked or unchecked one becomes fully checked.
                        if (junkContent.careFulSize > 0 && junkContent.uncarefulSize > 0) {
                            if (junkContent.isUncarefulIsChecked && junkContent.isCarefulIsChecked) {
                                junkContent.isCarefulIsChecked = false
                                junkContent.isUncarefulIsChecked = false
                                junkContent.isAllchecked = false
                            } else {
                                junkContent.isCarefulIsChecked = true
                                junkContent.isUncarefulIsChecked = true
                                junkContent.isAllchecked = true
                            }
                        } else if (junkContent.careFulSize > 0 && junkContent.uncarefulSize == 0L) {
                            junkContent.isCarefulIsChecked = !junkContent.isCarefulIsChecked
                            junkContent.isAllchecked = !junkContent.isAllchecked
                        } else if (junkContent.careFulSize == 0L && junkContent.uncarefulSize > 0) {
                            junkContent.isUncarefulIsChecked = !junkContent.isUncarefulIsChecked
                            junkContent.isAllchecked = !junkContent.isAllchecked
                        }
                    } else {
                        junkContent.isAllchecked = !junkContent.isAllchecked
                    }
                }
                // Counts across the whole group after the toggle, so the header flags reflect
                // every item, not just the tapped one.
                if (junkContent.isAllchecked) {
                    count++
                }
            }
            junkContentMap[wrapper.scanningResultType] = junkContents
            val junkGroup = junkTitleMap[wrapper.scanningResultType]
            if (junkGroup != null) {
                // Uses the same rule as the initial build, so partial and full header states stay
                // consistent after toggles.
                junkGroup.isCheckPart = count != 0 && count != junkContents.size
                junkGroup.isChecked = if (count != 0) count == junkContents.size else false
                junkTitleMap[wrapper.scanningResultType] = junkGroup
            }
            // Runs only when the group was found and non-empty. An unknown or empty type leaves
            // the screen untouched.
            refreshResultModel()
        }
    }

    private fun refreshResultModel() {
        mView.setSubmitResult(buildJunkDataModel())
    }
}

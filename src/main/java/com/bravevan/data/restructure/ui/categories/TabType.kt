package com.bravevan.data.restructure.ui.categories

enum class TabType {
    TOP_STORIES, LATEST_NEWS, NEWS, SPORTS, LIFE
}

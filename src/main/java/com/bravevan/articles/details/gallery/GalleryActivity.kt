/*
 * Shows story items in a scrolling gallery under a titled toolbar. start puts the items and the
 * title into intent extras under fixed keys, and onCreate reads them back through getItems and
 * getTitle.
 */
package com.bravevan.articles.details.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bravevan.articles.databinding.ActivityGalleryBinding
import com.bravevan.data.restructure.ui.stories.StoryItem

class GalleryActivity : AppCompatActivity() {
    private val binding by lazy { ActivityGalleryBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing title extra gives null, which leaves the bar without a title.
        supportActionBar?.title = getTitle(intent)
        binding.recyclerView.adapter = GalleryAdapter(getItems(intent))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected menu item closes the screen this way, not only the up arrow.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context, title: String?, items: ArrayList<StoryItem>) {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putParcelableArrayListExtra("items", items)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * Throws when the "items" extra is absent, so this screen should be opened through start
         * or with the same key.
         */
        private fun getItems(intent: Intent) =
            intent.getParcelableArrayListExtra<StoryItem>("items")!!

        private fun getTitle(intent: Intent) = intent.getStringExtra("title")
    }
}

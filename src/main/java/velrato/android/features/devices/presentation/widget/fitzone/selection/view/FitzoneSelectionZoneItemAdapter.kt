/*
 * Shows zone items as cards in a RecyclerView, each with the zone name, a pluralized count of
 * users, and a click that hands the bound item to the listener. The ListAdapter treats two items
 * as the same entry when their zoneId matches. Each ViewHolder copies the adapter's dark-mode flag
 * when it is created, so setUseDarkMode only affects holders made after the call.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.extensions.createItemCallback
import velrato.android.common.extensions.onClick
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.ViewHolderFitzoneSelectionItemBinding
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.ZoneItem

public class FitzoneSelectionZoneItemAdapter(
  private val listener: ViewHolder.Listener,
) : ListAdapter<ZoneItem, FitzoneSelectionZoneItemAdapter.ViewHolder>(
    createItemCallback<ZoneItem>({ item1, item2 -> item1.zoneId == item2.zoneId }),
  ) {

  private var useDarkMode = false

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val from = LayoutInflater.from(parent.context)
    val binding = ViewHolderFitzoneSelectionItemBinding.inflate(from, parent, false)
    // The flag is copied here, so changing it later does not restyle holders that already exist,
    // including recycled ones.
    return ViewHolder(binding, useDarkMode, listener)
  }

  public fun setUseDarkMode(darkModeEnabled: Boolean) {
    useDarkMode = darkModeEnabled
  }

  public class ViewHolder(
    private val binding: ViewHolderFitzoneSelectionItemBinding,
    private val useDarkMode: Boolean,
    private val listener: Listener,
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is reassigned on every bind, and the click lambda reads it at tap time, so a recycled
     * holder reports its current item.
     */
    private lateinit var item: ZoneItem

    private fun bindZoneAmount(zoneAmountOfUser: Int) {
      // The count both picks the plural form and fills the format argument, so 1 chooses the
      // singular form in locales that have one.
      binding.firstTextView.text =
        itemView.resources.getQuantityString(
          R.plurals.zone_amount_of_users,
          zoneAmountOfUser,
          zoneAmountOfUser,
        )
    }

    private fun setupCardClick() {
      binding.cardView.onClick { listener.onZoneClicked(item) }
    }

    private fun bindZoneName(zoneName: String) {
      binding.secondTextView.text = zoneName
    }

    public fun bind(item: ZoneItem) {
      this.item = item

      bindZoneName(item.name)
      bindZoneAmount(item.amountOfUser)
      setupCardClick()
      if (useDarkMode) {
        binding.cardView.setCardBackgroundColor(
          ContextCompat.getColor(itemView.context, R.color.card_background_dark),
        )
      }
    }

    public interface Listener {

      public fun onZoneClicked(item: ZoneItem)
    }
  }
}

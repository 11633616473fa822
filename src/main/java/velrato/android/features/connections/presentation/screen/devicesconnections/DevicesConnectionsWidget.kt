/*
 * Shows a dashboard card that lists connection items and up to two promo rows, and serves as the
 * passive View for DevicesConnectionsWidgetPresenter. initViews injects the dependencies. onShown
 * then inflates the binding, builds the list and attaches itself to the presenter, so both must
 * run before refresh or any View callback, because binding, adapter and the presenter's view are
 * lateinit. refresh sets the title and asks the presenter to load, and the presenter calls back
 * with show, hide, the list and the promos. Taps on rows, promos and the top action all go back to
 * the presenter.
 */
package velrato.android.features.connections.presentation.screen.devicesconnections

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.setOnClick
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.widget.contentwidget.ContentBaseWidget
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.recyclerviewdecoration.VerticalSpaceItemDecoration
import velrato.android.features.connections.R
import velrato.android.features.connections.databinding.WidgetDevicesConnectionsBinding
import velrato.android.features.connections.injection.InjectorExternalConnections
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter
import javax.inject.Inject

class DevicesConnectionsWidget constructor(context: Context) : ContentBaseWidget(context), DevicesConnectionsWidgetPresenter.View {

    @Inject
    lateinit var presenter: DevicesConnectionsWidgetPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var userDetails: UserDetails

    private lateinit var binding: WidgetDevicesConnectionsBinding

    private lateinit var adapter: ActiveConnectionsAdapter

    /**
     * Builds a vertical list with a fixed pixel gap, taken from a dimension resource, between
     * items. Row clicks go to the presenter, which picks the destination by item type.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        val space = resources.getDimensionPixelSize(R.dimen.devices_connections_item_spacing)
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(space))
        adapter =
            ActiveConnectionsAdapter(object : ActiveConnectionsAdapter.Listener {
                override fun onItemClicked(item: ConnectionListItem) {
                    presenter.onConnectionItemClicked(item)
                }
            })
        binding.recyclerView.adapter = adapter
    }

    /**
     * The alternative title is chosen when user details flag it, and the choice is made again on
     * every refresh.
     */
    private fun updateTitle() {
        val title = if (userDetails.usesAlternativeConnectionsTitle()) {
            resources.getString(R.string.devices_connections_title_alternative)
        } else {
            resources.getString(R.string.devices_connections_title)
        }
        setTitle(title)
    }

    private fun setupActionButton() {
        val buttonText = resources.getString(R.string.devices_connections_action)
        setTopAction(buttonText) { presenter.openConnectionsFromButton() }
    }

    override fun initViews() {
        InjectorExternalConnections.createViewComponent(this).inject(this)
    }

    /**
     * Needs onShown to have run first, because the presenter's load reads its lateinit view
     * straight away.
     */
    override fun refresh() {
        updateTitle()
        presenter.loadConnections()
    }

    override fun onShown() {
        val inflater = LayoutInflater.from(context)
        binding = WidgetDevicesConnectionsBinding.inflate(inflater, null, false)
        setContentView(binding.root)
        setupActionButton()
        clearPadding()
        setupRecyclerView()
        // Attached only after binding and adapter exist, because presenter callbacks write to
        // both.
        presenter.attachView(this)
    }

    override fun hasContent() = userDetails.shouldShowDevicesConnectionsWidget()

    /**
     * The adapter always receives the new list, even an empty one, so stale rows are dropped
     * before the card is hidden.
     */
    override fun showConnections(connectionsItems: List<ConnectionListItem>) {
        adapter.setItems(connectionsItems)
        if (connectionsItems.isEmpty()) {
            binding.cardView.gone()
        } else {
            binding.cardView.visible()
        }
    }

    override fun hide() {
        hideWidget()
    }

    override fun showHealthConnectPromo() {
        binding.firstLayout.visible()
        binding.firstLayout.setOnClick { presenter.openExternalConnections() }
    }

    /**
     * Shares secondLayout with showConnectPromo. Only the icon and text differ, and both open the
     * unfiltered connection overview.
     */
    override fun showDevicesPromo() {
        binding.secondIcon.setImageResource(R.drawable.devices_promo_image)
        binding.thirdText.setText(R.string.devices_promo_text)
        binding.secondLayout.visible()
        binding.secondLayout.setOnClick { presenter.openConnections() }
    }

    /**
     * Hides every promo row and the spacer so that the presenter can reveal only the ones it
     * currently wants.
     */
    override fun hidePromos() {
        binding.space.gone()
        binding.secondLayout.gone()
        binding.firstLayout.gone()
    }

    override fun showConnectPromo() {
        binding.secondIcon.setImageResource(R.drawable.connect_promo_image)
        binding.thirdText.setText(R.string.connect_promo_text)
        binding.secondLayout.visible()
        binding.secondLayout.setOnClick { presenter.openConnections() }
    }

    /**
     * Overridden so that the base widget's show also fulfils the presenter's View contract.
     */
    override fun show() {
        super.show()
    }

    /**
     * The presenter asks for this only when provider rows sit above a promo.
     */
    override fun showPromoSpacing() {
        binding.space.visible()
    }
}

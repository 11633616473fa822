package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

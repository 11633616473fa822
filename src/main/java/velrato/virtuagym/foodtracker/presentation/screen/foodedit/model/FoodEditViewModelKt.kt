package velrato.virtuagym.foodtracker.presentation.screen.foodedit.model

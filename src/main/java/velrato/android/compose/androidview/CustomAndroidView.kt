package velrato.android.compose.androidview
